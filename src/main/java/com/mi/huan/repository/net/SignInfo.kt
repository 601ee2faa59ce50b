/*
 * Fetches sign info and hands the response to preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getSignInfo() = Repository.preProcessRawData(Repository.api.getSignInfo())
