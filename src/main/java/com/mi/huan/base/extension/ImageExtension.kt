package com.mi.huan.base.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.GlideApp

//服务器默认头像的路径
private const val DEFAULT_THUMB = "/file/user/default.png"

/**
 * Loads a picture with Glide.
 * @param url 服务器路径 (e.g. /file/user/a.png, completed with the server address) or a full address
 * @param placeholder shown while loading and when the picture fails or is empty; null shows none
 * @param isCircle 裁剪为圆形
 * @param isNet url is a ready address (web or file path) and is loaded as given
 * @param loadLocal the server's default avatar path shows the bundled picture instead of a request
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int? = R.mipmap.ic_launcher,
    isCircle: Boolean = false,
    isNet: Boolean = false,
    loadLocal: Boolean = false
) {
    val model: Any? = when {
        loadLocal && url == DEFAULT_THUMB -> R.mipmap.ic_launcher
        isNet || url.isNullOrEmpty() -> url
        else -> Constant.fillThumbPath(url)
    }
    var request = GlideApp.with(this).load(model)
    if (placeholder != null) {
        request = request.placeholder(placeholder).error(placeholder).fallback(placeholder)
    }
    if (isCircle) {
        request = request.circleCrop()
    }
    request.into(this)
}
