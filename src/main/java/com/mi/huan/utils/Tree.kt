package com.mi.huan.utils

/**
 * @param level 日志级别
 * @param tag 标签
 */
interface Tree {
    /**
     * Pass null for t when there is no throwable to attach.
     */
    fun log(message: String, tag: String, t: Throwable?, level: LogLevel)
}
