/*
 * Fetches sign red data, passing the response through preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getSignRed() = Repository.preProcessRawData(Repository.api.getSignRed())
