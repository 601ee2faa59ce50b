/*
 * Fetches one page of share bill records, passed through preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getShareBill(page: Int) = Repository.preProcessData(Repository.api.getShareBill(page))
