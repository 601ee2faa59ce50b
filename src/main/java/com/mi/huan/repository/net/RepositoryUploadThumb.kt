/*
 * Forwards the multipart parts list as given to api.uploadThumb, returning preProcessRawData's
 * result.
 */
package com.mi.huan.repository.net

import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

//request
suspend fun uploadThumb(parts: List<MultipartBody.Part>) = coroutineScope {
    val raw = Repository.api.uploadThumb(parts)
    Repository.preProcessRawData(raw)
}
