/*
 * Calls api.getH5Url and returns whatever preProcessRawData makes of the response.
 */
package com.mi.huan.repository.net

suspend fun getH5Url() = Repository.preProcessRawData(Repository.api.getH5Url())
