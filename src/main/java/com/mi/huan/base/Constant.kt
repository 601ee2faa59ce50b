/*
 * Central constants: server addresses derived from one base URL, the preference file name, log
 * tags, and the OAID that is written at runtime and read by the task SDK code.
 */
package com.mi.huan.base

import android.text.TextUtils
import com.mi.huan.utils.SPUtils
import okhttp3.Request

object Constant {

    @JvmStatic
    val APP_DEBUG = false

    /**
     * The huan.server system property overrides the default base once, at class load; LOGO_URL and
     * BASE_URL are built from that value and do not follow later changes.
     */
    @JvmField
    val SERVER_URL: String = System.getProperty("huan.server") ?: "http://www.app-server.example"
    @JvmField
    val LOGO_URL = "$SERVER_URL/file/logo.png"
    const val DEFAULT_PAGE_SIZE = 20
    @JvmField
    val BASE_URL = "$SERVER_URL/API/"
    const val SP_NAME = "com.lebang.wan_preferences"
    const val TAG_COMMON = "TAG"
    const val TAG_NET = "NET"
    /**
     * Rebuilt on every read from the stored "strtokey" preference, or "" when it is absent.
     */
    val shareUrl: String
        get() = "$SERVER_URL/share/index.aspx?&key=" + SPUtils.getPrefString("strtokey", "")

    var OAID: String = ""

    fun fillThumbPath(thumb: String): String? {
        return if (!TextUtils.isEmpty(thumb)) {
            if (!thumb.startsWith("http://") && !thumb.startsWith("https://")) {
                SERVER_URL + thumb
            } else thumb
        } else null
    }

    /**
     * Returns true for every request, null included.
     */
    @JvmStatic
    fun needAddToken(request: Request?): Boolean {
        return true
    }
}
