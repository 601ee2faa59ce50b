/*
 * Wraps click listeners so each view ignores further clicks for one second after a click is
 * handled.
 */
package com.mi.huan.utils

import android.view.View

fun View.OnClickListener.initSingleClickListener(vararg views: View) {
    views.forEach {
        it.setOnSingleClickListener(this)
    }
}

fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    setOnClickListener {
        isClickable = false
        listener.onClick(this)
        it.postDelayed({
            isClickable = true
        }, 1000)
    }
}
