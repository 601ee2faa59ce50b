/*
 * Fetches one page of bills via api.getAllBill, then applies preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getAllBill(page: Int) = Repository.preProcessData(Repository.api.getAllBill(page))
