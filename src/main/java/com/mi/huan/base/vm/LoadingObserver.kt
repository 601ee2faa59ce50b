/*
 * Maps load states onto an optional blocking dialog and an optional swipe spinner, either of which
 * may be left null. A callback runs on success, and failures show their message as a toast.
 */
package com.mi.huan.base.vm

import android.app.Dialog
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mi.huan.base.extension.toast
import com.mi.huan.model.LoadState

class LoadingObserver(
    private val dialog: Dialog? = null,
    private val refresh: SwipeRefreshLayout? = null,
    private val onSuccess: (() -> Unit)? = null
) : Observer<LoadState> {
    override fun onChanged(state: LoadState?) {
        when (state) {
            is LoadState.Loading -> {
                dialog?.show()
                refresh?.isRefreshing = true
            }
            is LoadState.Success -> {
                dialog?.dismiss()
                // The spinner stops 500 ms later, but onSuccess runs at once rather than after
                // that delay.
                refresh?.postDelayed({ refresh.isRefreshing = false }, 500L)
                onSuccess?.invoke()
            }
            is LoadState.Fail -> {
                dialog?.dismiss()
                refresh?.postDelayed({ refresh.isRefreshing = false }, 500L)
                toast(state.msg)
            }
        }
    }
}
