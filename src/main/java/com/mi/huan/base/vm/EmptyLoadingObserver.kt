/*
 * Renders each LoadState posted to a LiveData onto an optional QMUIEmptyView: Loading shows a
 * progress state, Success hides the view and then runs onSuccess, and Fail shows the message with
 * a retry button that calls retryLoad.
 */
package com.mi.huan.base.vm

import android.view.View
import androidx.lifecycle.Observer
import com.mi.huan.R
import com.mi.huan.base.extension.getStringRes
import com.mi.huan.model.LoadState
import com.zwang.fastlib.widget.QMUIEmptyView

open class EmptyLoadingObserver(
    private val emptyView: QMUIEmptyView? = null,
    private val onSuccess: (() -> Unit)? = null,
    private val retryLoad: (() -> Unit)? = null
) : Observer<LoadState> {
    override fun onChanged(t: LoadState?) {
        // A null state matches no branch, so nothing changes; with a null emptyView only the
        // onSuccess callback still runs.
        when (t) {
            is LoadState.Loading -> {
                emptyView?.show(true, "加载中...", null, null, null)
            }
            is LoadState.Success -> {
                emptyView?.hide()
                onSuccess?.invoke()
            }
            is LoadState.Fail -> {
                emptyView?.show(false, getStringRes(R.string.connect_loading_error), t.msg, getStringRes(R.string.connect_loading_retry), View.OnClickListener {
                    retryLoad?.invoke()
                })
            }
        }
    }
}
