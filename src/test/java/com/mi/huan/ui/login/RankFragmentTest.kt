/*
 * Checks that the ranking orders users by credited amount, with rank, name and amount in each row.
 * After a second user is credited 95000, a refresh must put that user first and move the 90000
 * user down to rank 2.
 */
package com.mi.huan.ui.login

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mi.huan.AppTest
import com.mi.huan.R
import org.junit.Assert.assertEquals
import org.junit.Test

class RankFragmentTest : AppTest() {

    @Test
    fun showsTodaysRankingAndRefreshesOnPull() {
        login("13914004001")
        server.credit("13914004001", "闲玩", 90000.0)
        val activity = start(RankFragment::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        fun row(i: Int) = texts(rv.getChildAt(i)).filter { it.isNotEmpty() }
        waitUntil { (rv.adapter as RankAdapter).data.isNotEmpty() }
        assertEquals(listOf("1", "用户4001", "90000.00元"), row(0))
        login("13914004002")
        server.credit("13914004002", "闲玩", 95000.0)
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fetches it and
        // calls onRefresh, just as a pull would.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { row(0).contains("用户4002") }
        assertEquals(listOf("2", "用户4001", "90000.00元"), row(1))
    }
}
