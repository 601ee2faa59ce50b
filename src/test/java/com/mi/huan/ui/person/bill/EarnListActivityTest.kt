/*
 * Checks that each bill tab loads its own paged list. The first phone becomes the parent of the
 * second and is credited 1.0 to 25.0, giving 26 records under All: 25 credits and 1 invite. The
 * tab helper clicks a tab, treats the resumed fragment as that tab's page, waits for its BillVm to
 * reach Success, and stores the page and its list for the later checks.
 */
package com.mi.huan.ui.person.bill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.model.LoadState
import com.mi.huan.ui.person.bill.list.BillVm
import com.mi.huan.repository.net.Repository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EarnListActivityTest : AppTest() {

    @Test
    fun eachTabPagesItsOwnBills() {
        login("13914000001")
        login("13914000002")
        runBlocking { Repository.setParent(server.user("13914000001")!!["userid"] as String) }
        login("13914000001")
        // Amounts 1.0 through 25.0, so the newest record, 25.00, must appear on the first page.
        repeat(25) { server.credit("13914000001", "闲玩", it + 1.0) }
        val activity = start(EarnListActivity::class.java)
        lateinit var page: Fragment
        lateinit var rv: RecyclerView
        fun tab(index: Int): BaseQuickAdapter<*, *> {
            activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
            // Only the page of the selected tab is resumed.
            page = activity.supportFragmentManager.fragments.first { it.isResumed }
            waitUntil { ViewModelProvider(page)[BillVm::class.java].loadState.value is LoadState.Success }
            rv = page.requireView().findViewById(R.id.rv)
            return rv.adapter as BaseQuickAdapter<*, *>
        }
        // All: a full first page keeps load-more on, the short second page ends it, a pull reloads page 1.
        val all = tab(0)
        // The first page holds 20 of the 26 records.
        assertEquals(20, all.data.size)
        assertTrue(all.loadMoreModule.isEnableLoadMore)
        assertTrue(texts(rv).contains("完成任务闲玩获得25.00元"))
        all.loadMoreModule.loadMoreToLoading()
        waitUntil { all.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // The second page adds the last 6, and because it is short, load-more ends.
        assertEquals(26, all.data.size)
        server.credit("13914000001", "闲玩", 26.0)
        // The listener is read by reflection to trigger a refresh that reloads page 1.
        val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { texts(rv).contains("完成任务闲玩获得26.00元") }
        // After the refresh the list is back to one page of 20, with the new 26.00 record
        // included.
        assertEquals(20, all.data.size)
        // Task: only the offer-wall rewards; apprentice: the one invite; withdraw: none yet.
        assertEquals(20, tab(1).data.size)
        assertTrue(texts(rv).contains("完成任务闲玩26.00元"))
        val share = tab(2)
        assertEquals(1, share.data.size)
        // One record is a short page, so load-more is switched off.
        assertEquals(false, share.loadMoreModule.isEnableLoadMore)
        assertEquals(0, tab(3).data.size)
    }
}
