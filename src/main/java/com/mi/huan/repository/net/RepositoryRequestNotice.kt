/*
 * Calls api.requestNotices and hands the reply to Repository.preProcessData, not
 * preProcessRawData.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

//request
suspend fun requestNotice() = coroutineScope {
    val response = Repository.api.requestNotices()
    Repository.preProcessData(response)
}
