/*
 * Fetches help entries for the given page, then passes them through preProcessData.
 */
package com.mi.huan.repository.net

suspend fun getHelpList(page: Int) = Repository.preProcessData(Repository.api.getHelpList(page))
