package com.mi.huan.base.extension

import androidx.annotation.StringRes
import com.mi.huan.base.App

/**
 * Reads a string resource through the Application, so it works outside any activity.
 */
fun getStringRes(@StringRes id: Int): String = App.app.getString(id)
