package com.mi.huan.utils

import com.mi.huan.base.extension.toast

object ToastUtils {
    /**
     * 短提示，经由Application显示
     */
    fun showToast(text: String?) {
        toast(text)
    }
}
