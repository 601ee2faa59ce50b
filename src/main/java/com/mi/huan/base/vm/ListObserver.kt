/*
 * Turns load-state updates into pull-to-refresh and load-more behaviour for a paged list adapter.
 * Page 1 counts as a refresh that replaces the list, and any other page is appended. The caller
 * owns the page counter: it reports the page being requested through getRequestPage and receives
 * the confirmed page through updateCurrentPage. The fetched data is read through getData only when
 * a Success state arrives.
 */
package com.mi.huan.base.vm

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.toast
import com.mi.huan.model.BaseListBean
import com.mi.huan.model.LoadState

class ListObserver<T : BaseListBean<K>, K>(
    private val swipe: SwipeRefreshLayout,
    private val getRequestPage: () -> Int,
    private val updateCurrentPage: (Int) -> Unit,
    private val getData: () -> T?,
    private val adapter: BaseQuickAdapter<K, *>,
    private val pageSize: Int = Constant.DEFAULT_PAGE_SIZE
) : Observer<LoadState> {
    override fun onChanged(state: LoadState?) {
        val requestPage = getRequestPage()
        when (state) {
            is LoadState.Loading -> {
                // Only a page-1 load shows the swipe spinner; later pages rely on the adapter's
                // load-more footer.
                if (requestPage == 1 && !swipe.isRefreshing) swipe.isRefreshing = true
            }
            is LoadState.Success -> {
                val result = getData()?.result
                if (requestPage == 1) {
                    dismiss(swipe)
                    adapter.setList(result)
                    result?.let {
                        // For example, with pageSize 20 a first page of 12 items disables
                        // load-more, and 20 items keeps it enabled.
                        adapter.loadMoreModule.isEnableLoadMore = it.size >= pageSize
                    }
                    updateCurrentPage(1)
                } else {
                    // An empty or missing page ends paging without advancing the confirmed page.
                    if (result == null || result.isEmpty()) adapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        adapter.addData(result)
                        if (result.size < pageSize) adapter.loadMoreModule.loadMoreEnd(false)
                        else adapter.loadMoreModule.loadMoreComplete()
                        // The page is confirmed only after its data is appended, so a failed
                        // request leaves the counter on the last good page.
                        updateCurrentPage(requestPage)
                    }
                }
            }
            is LoadState.Fail -> {
                toast(state.msg)
                if (requestPage == 1) dismiss(swipe) else adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun dismiss(swipe: SwipeRefreshLayout) {
        // The spinner is cleared 500 ms later, and only if it is currently showing.
        if (swipe.isRefreshing) swipe.postDelayed({ swipe.isRefreshing = false }, 500L)
    }
}
