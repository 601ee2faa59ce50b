package com.mi.huan.ui.person.help

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpCenterActivityTest : AppTest() {

    @Test
    fun listsTheArticlesAndOpensOne() {
        val activity = start(HelpCenterActivity::class.java)
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        val adapter = rv.adapter as HelpCenterAdapter
        waitUntil { adapter.data.size == 3 }
        assertTrue(texts(rv).containsAll(listOf("如何赚取奖励？", "如何提现？", "如何邀请好友？")))
        // A help row shows its title only, not the bill row's avatar circle.
        assertEquals(false, rv.getChildAt(0).findViewById<View>(R.id.iv).isShown)
        // One short page: no more to load.
        assertEquals(false, adapter.loadMoreModule.isEnableLoadMore)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val page = nextStarted()!!
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        assertEquals("如何提现？", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("classId=10000&ItemsId=2"))
    }
}
