package com.mi.huan.repository.net

/**
 * Wraps api.UserInvite, whose name breaks the get-prefix convention, with preProcessRawData.
 */
suspend fun getUserInvite() = Repository.preProcessRawData(Repository.api.UserInvite())
