/*
 * Passes parentID unchanged to api.setParent and returns preProcessRawData's result.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

suspend fun setParent(parentID: String) = coroutineScope {
    val raw = Repository.api.setParent(parentID)
    Repository.preProcessRawData(raw)
}
