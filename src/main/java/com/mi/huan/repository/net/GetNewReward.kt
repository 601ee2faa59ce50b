/*
 * Calls api.newAccountReward, then returns the preProcessRawData result for it.
 */
package com.mi.huan.repository.net

suspend fun getNewReward() = Repository.preProcessRawData(Repository.api.newAccountReward())
