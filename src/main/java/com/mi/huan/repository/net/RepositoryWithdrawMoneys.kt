/*
 * Calls api.getWithdrawMoneys; the suspend function's value is preProcessRawData's result for that
 * reply.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

//withdraw moneys.
suspend fun getWithdrawMoneys() = coroutineScope {
    val raw = Repository.api.getWithdrawMoneys()
    Repository.preProcessRawData(raw)
}
