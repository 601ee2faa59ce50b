package com.mi.huan.base.extension

import android.widget.Toast
import androidx.annotation.StringRes
import com.mi.huan.base.App

/**
 * Shows a short toast through the Application, so view models and observers can call it too.
 */
fun toast(msg: String?) {
    Toast.makeText(App.app, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String?.toast() = toast(this)

fun @receiver:StringRes Int.toast() = toast(getStringRes(this))
