/*
 * Calls api.getWithdrawHb and returns Repository.preProcessRawData's result for the reply.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

//withdraw hb.
suspend fun getWithdrawHb() = coroutineScope {
    val raw = Repository.api.getWithdrawHb()
    Repository.preProcessRawData(raw)
}
