package com.mi.huan.model

/**
 * A reply whose result is one page of rows, handed by ListObserver to the list's adapter.
 * A missing result stays null.
 */
open class BaseListBean<T> : BaseBean() {
    var result: List<T>? = null
}
