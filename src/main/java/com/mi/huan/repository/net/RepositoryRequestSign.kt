/*
 * Calls api.sign and returns preProcessRawData's result; any exception thrown escapes
 * coroutineScope to the caller.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

//--------------------------------user data---------------------
suspend fun requestSign() = coroutineScope {
    val raw = Repository.api.sign()
    Repository.preProcessRawData(raw)
}
