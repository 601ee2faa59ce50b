package com.mi.huan.utils

import android.util.Log

/**
 * App log under one tag, written only while enabled (see App.initLog).
 */
object LogCat {
    private var tag = "LogCat"
    private var isEnabled = false

    /**
     * Writes each line to Logcat at its level.
     */
    private val tree: Tree = object : Tree {
        override fun log(message: String, tag: String, t: Throwable?, level: LogLevel) {
            when (level) {
                LogLevel.LOG_LEVEL_VERBOSE -> Log.v(tag, message, t)
                LogLevel.LOG_LEVEL_INFO -> Log.i(tag, message, t)
                LogLevel.LOG_LEVEL_DEBUG -> Log.d(tag, message, t)
                LogLevel.LOG_LEVEL_WARN -> Log.w(tag, message, t)
                LogLevel.LOG_LEVEL_ERROR -> Log.e(tag, message, t)
            }
        }
    }

    fun setConfig(tag: String, isEnabled: Boolean) {
        this.tag = tag
        this.isEnabled = isEnabled
    }

    fun d(msg: String) {
        if (isEnabled) tree.log(msg, tag, null, LogLevel.LOG_LEVEL_DEBUG)
    }
}
