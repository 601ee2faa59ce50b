/*
 * Requests the channel list from api and returns the preProcessData result.
 */
package com.mi.huan.repository.net

suspend fun getChannelList() = Repository.preProcessData(Repository.api.getChannelList())
