/*
 * Calls api.getInviteRule and routes its response through preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getInviteRule() = Repository.preProcessRawData(Repository.api.getInviteRule())
