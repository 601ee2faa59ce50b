/*
 * Calls api.getImages with no arguments and passes its response through preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getBanner() = Repository.preProcessData(Repository.api.getImages())
