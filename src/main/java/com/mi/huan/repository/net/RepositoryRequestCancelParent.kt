/*
 * Calls api.notParent, then returns what Repository.preProcessRawData produces from its reply.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

suspend fun requestCancelParent() = coroutineScope {
    val raw = Repository.api.notParent()
    Repository.preProcessRawData(raw)
}
