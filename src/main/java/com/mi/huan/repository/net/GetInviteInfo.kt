/*
 * Requests invite info from api and hands the response to preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getInviteInfo() = Repository.preProcessRawData(Repository.api.getInviteInfo())
