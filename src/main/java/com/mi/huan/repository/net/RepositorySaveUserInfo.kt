/*
 * Sends nickname and email unchanged to api.saveInfo, then returns preProcessRawData's result.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope

suspend fun saveUserInfo(nickname: String, email: String) = coroutineScope {
    val raw = Repository.api.saveInfo(nickname, email)
    Repository.preProcessRawData(raw)
}
