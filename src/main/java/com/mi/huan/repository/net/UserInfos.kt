/*
 * Parses the user info body straight into a JSONObject, bypassing preProcessRawData.
 */
package com.mi.huan.repository.net

import org.json.JSONObject

suspend fun getUserInfos(): JSONObject {
    return JSONObject(Repository.api.getUserInfo().string())
}
