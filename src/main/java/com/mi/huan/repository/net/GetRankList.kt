/*
 * Passes startDate and endDate by name to api.getRankList, then applies preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getRankList(startDate: String, endDate: String) = Repository.preProcessData(Repository.api.getRankList(startDate = startDate, endDate = endDate))
