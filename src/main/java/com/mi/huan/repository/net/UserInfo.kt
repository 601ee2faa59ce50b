/*
 * Fetches user info and hands the response to preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getUserInfo() = Repository.preProcessRawData(Repository.api.getUserInfo())
