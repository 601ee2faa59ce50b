/*
 * Fetches version info and passes the response to preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getVersionInfo() = Repository.preProcessRawData(Repository.api.getVersionInfo())
