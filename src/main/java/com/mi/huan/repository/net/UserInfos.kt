package com.mi.huan.repository.net

import org.json.JSONObject

suspend fun getUserInfos(): JSONObject {
    val string = Repository.api.getUserInfo().string()
    // Skips preprocessing; JSONObject throws JSONException if the body is not a JSON object.
    val jsonObject = JSONObject(string)
    return jsonObject
}
