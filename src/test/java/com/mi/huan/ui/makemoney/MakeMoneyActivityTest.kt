/*
 * Checks MakeMoneyActivity: each of the seven task links opens H5Activity with the server's link
 * for that task, sign-in opens SignActivity, and a channel that is not online answers with its
 * remark. The tap helper clicks a view and returns whichever intent it started, if any.
 */
package com.mi.huan.ui.makemoney

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MakeMoneyActivityTest : AppTest() {

    @Test
    fun webTasksOpenTheirLinksSignInOpensAndTilesAnswer() {
        val a = start(MakeMoneyActivity::class.java)
        val vm = ViewModelProvider(a)[MakeMoneyVm::class.java]
        // The task links come from the server, so taps only work once urlData has loaded.
        waitUntil { vm.urlData.value != null }
        fun tap(id: Int): Intent? = a.findViewById<View>(id).performClick().let { nextStarted() }
        val tasks = listOf(R.id.tv_task3, R.id.tv_task4, R.id.tv_task5, R.id.tv_task6, R.id.tv_task7, R.id.tv_task8, R.id.tv_task9)
        val opened = tasks.map { tap(it)!! }
        assertEquals(List(7) { H5Activity::class.java.name }, opened.map { it.component!!.className })
        // Task views 3 to 9, in order, map to uri1.html through uri7.html on the test server.
        assertEquals((1..7).map { server.url() + "/h5/uri$it.html" }, opened.map { it.getStringExtra("url") })
        assertEquals(SignActivity::class.java.name, tap(R.id.go_sign)!!.component!!.className)
        // The fourth channel is not online yet: its tile tells the server's remark.
        tap(R.id.iv_mk4)
        // Index 3 is the fourth channel, the same one that tile iv_mk4 shows.
        assertEquals(channels().result!![3].strremark, toast())
    }
}
