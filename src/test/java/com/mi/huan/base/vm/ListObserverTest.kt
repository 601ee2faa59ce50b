/*
 * Drives ListObserver by hand through a paged list's life: loading, a first page, a second page, a
 * failed third page, a short retry of it, then a refresh.
 */
package com.mi.huan.base.vm

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.mi.huan.AppTest
import com.mi.huan.base.App
import com.mi.huan.model.LoadState
import com.mi.huan.model.json.HelpListBean
import com.mi.huan.ui.person.help.HelpCenterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListObserverTest : AppTest() {

    @Test
    fun refreshReplacesFullPageGoesOnShortPageEndsFailureKeepsPage() {
        val swipe = SwipeRefreshLayout(App.app)
        val adapter = HelpCenterAdapter().apply { loadMoreModule.setOnLoadMoreListener {} }
        var request = 1
        var page = 0
        var reply: HelpListBean? = null
        // The observer reads the requested page number and the reply through lambdas and reports
        // the accepted page through the setter, so the test steers it by changing request and
        // reply between calls.
        val observer = ListObserver(swipe, { request }, { page = it }, { reply }, adapter)
        fun rows(n: Int, title: String) = HelpListBean().apply { result = List(n) { HelpListBean.ResultBean().also { it.title = title } } }

        // Loading shows the swipe-refresh spinner.
        observer.onChanged(LoadState.Loading())
        assertTrue(swipe.isRefreshing)
        reply = rows(20, "a")
        observer.onChanged(LoadState.Success())
        assertEquals(20, adapter.data.size)
        assertEquals(1, page)
        // Twenty rows count as a full page here, so load-more stays on; the five-row and three-row
        // pages below count as short.
        assertTrue(adapter.loadMoreModule.isEnableLoadMore)

        request = 2
        reply = rows(20, "b")
        observer.onChanged(LoadState.Success())
        assertEquals(40, adapter.data.size)
        assertEquals(2, page)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        // A failed page 3 keeps page 2, so the next load-more asks for 3 again.
        request = 3
        observer.onChanged(LoadState.Fail("网络错误"))
        assertEquals("网络错误", toast())
        assertEquals(2, page)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)

        reply = rows(5, "c")
        // The retry is still page 3: its five rows are appended to the forty already shown and,
        // being a short page, they end load-more.
        observer.onChanged(LoadState.Success())
        assertEquals(45, adapter.data.size)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        // A refresh replaces the list; a short first page turns load-more off.
        request = 1
        reply = rows(3, "d")
        observer.onChanged(LoadState.Success())
        assertEquals(listOf("d", "d", "d"), adapter.data.map { it.title })
        assertEquals(false, adapter.loadMoreModule.isEnableLoadMore)
    }
}
