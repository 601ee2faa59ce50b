/*
 * Fetches one page of withdraw bill records through preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getWithdrawBill(page: Int) = Repository.preProcessData(Repository.api.getWithdrawBill(page))
