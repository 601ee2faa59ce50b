/*
 * Sends a verification code request for the given phone, processed by preProcessRawData.
 */
package com.mi.huan.repository.net

suspend fun getVerCode(phone: String) = Repository.preProcessRawData(Repository.api.sendVerCode(phone))
