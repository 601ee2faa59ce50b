/*
 * Calls api.showParent and returns Repository.preProcessRawData's result for the raw reply.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

suspend fun requestShowParent() = coroutineScope {
    val raw = Repository.api.showParent()
    Repository.preProcessRawData(raw)
}
