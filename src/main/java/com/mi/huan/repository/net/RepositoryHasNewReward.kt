/*
 * Calls api.hasNewReward and returns Repository.preProcessRawData's result for the raw reply.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

//hasNewReward
suspend fun hasNewReward() = coroutineScope {
    val raw = Repository.api.hasNewReward()
    Repository.preProcessRawData(raw)
}
