package com.mi.huan.utils

import android.content.Intent
import android.net.Uri

object IntentUtils {
    /**
     * 用浏览器打开链接
     */
    fun web(url: String?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
