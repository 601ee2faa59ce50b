package com.mi.huan.model

/**
 * Common head of every typed reply. The server sends success as true or "true"; Gson reads either
 * into the text "true", which Repository.preProcessData compares against. tips carries the
 * server's message.
 */
open class BaseBean {
    var success: String? = null
    var tips: String? = null
}
