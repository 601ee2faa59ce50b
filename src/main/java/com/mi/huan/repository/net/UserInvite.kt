package com.mi.huan.repository.net

/**
 * Wraps api.userInvite, whose name lacks the get prefix, with preProcessRawData.
 */
suspend fun getUserInvite() = Repository.preProcessRawData(Repository.api.userInvite())
