package com.mi.huan.utils

/**
 * @param LOG_LEVEL_VERBOSE 0
 * @param LOG_LEVEL_INFO 1
 * @param LOG_LEVEL_DEBUG 2
 * @param LOG_LEVEL_WARN 3
 * @param LOG_LEVEL_ERROR 4

 */
enum class LogLevel {
    /**
     * Ordinals run from 0 for VERBOSE up to 4 for ERROR, so the declaration order matters.
     */
    LOG_LEVEL_VERBOSE,
    LOG_LEVEL_INFO,
    LOG_LEVEL_DEBUG,
    LOG_LEVEL_WARN,
    LOG_LEVEL_ERROR
}
