/*
 * Fetches one task bill page by number and passes it through preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getTaskBill(page: Int) = Repository.preProcessData(Repository.api.getTaskBill(page))
