/*
 * Suspends on api.saveAlipay with account and name, returning the preProcessRawData result.
 */
package com.mi.huan.repository.net

suspend fun bindZfb(account: String, name: String) = Repository.preProcessRawData(Repository.api.saveAlipay(account, name))
