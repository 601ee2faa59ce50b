package com.mi.huan.repository.net

/**
 * Named arguments keep the two date strings from being swapped; format is unchecked.
 */
suspend fun getRankList(starDate: String, endDate: String) = Repository.preProcessData(Repository.api.getRankList(starDate = starDate, endDate = endDate))
