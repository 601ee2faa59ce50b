package com.mi.huan.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import com.mi.huan.base.GlideApp

/**
 * EasyPhotos 相册的图片加载，使用Glide
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        GlideApp.with(context).load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    companion object {
        private val INSTANCE by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = INSTANCE
    }
}
