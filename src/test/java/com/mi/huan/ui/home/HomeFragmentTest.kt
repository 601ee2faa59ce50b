/*
 * Checks HomeFragment, hosted in a plain activity that carries the channel list: the saved
 * earnings are shown, and each tappable area starts the right screen with the data from the
 * server.
 */
package com.mi.huan.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.invite.InviteActivity
import com.mi.huan.ui.makemoney.MakeMoneyActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.utils.CommonUtils
import com.youth.banner.Banner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HomeFragmentTest : AppTest() {

    @Test
    fun showsEarningsAndOpensBannerTasksWithdrawAndInvite() {
        login("13500060001")
        // Overwrites the amounts saved by login so the displayed values are known.
        CommonUtils.saveUserInfo(JSONObject(mapOf("amount" to "1.5", "todayamount" to "0.25", "totalamount" to "12")))
        val intent = Intent(App.app, AppCompatActivity::class.java).putExtra("channel", channels())
        val a = Robolectric.buildActivity(AppCompatActivity::class.java, intent).setup().get()
        val fragment = HomeFragment.newInstance()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val earnings = listOf(R.id.tv_my_earn, R.id.tv_today_eran, R.id.all_earn)
        // Amounts are shown with two decimals: "1.5" becomes 1.50 and "12" becomes 12.00.
        assertEquals(listOf("1.50", "0.25", "12.00"), earnings.map { a.findViewById<TextView>(it).text.toString() })

        val vm = ViewModelProvider(fragment)[HomeVm::class.java]
        // Taps wait until the view model has received the server's url and notice data, since the
        // first task opens a url given by the server.
        waitUntil { vm.urlData.value != null && vm.noticeData.value != null }
        // Clicks, then returns the next started intent; a tap that starts nothing fails on the !!.
        fun tap(view: View): Intent = view.performClick().let { nextStarted()!! }
        val task1 = tap(a.findViewById(R.id.iv_task1))
        assertEquals(H5Activity::class.java.name to server.url() + "/h5/uri8.html", task1.component!!.className to task1.getStringExtra("url"))
        val task2 = tap(a.findViewById(R.id.iv_task2))
        assertEquals(MakeMoneyActivity::class.java.name, task2.component!!.className)
        // The channel list is passed on to MakeMoneyActivity; only its size is compared.
        assertEquals(channels().result!!.size, (task2.getSerializableExtra("channel") as ChannelBean).result!!.size)
        assertEquals(WithdrawActivity::class.java.name, tap(a.findViewById(R.id.tv_tx)).component!!.className)
        assertEquals(InviteActivity::class.java.name, tap(a.findViewById(R.id.yqhy)).component!!.className)

        val pager = a.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        val banners = pager.getChildAt(0) as RecyclerView
        // The banner's pages live in the ViewPager2's inner RecyclerView and may not be bound yet,
        // so the test waits until the current page has a view holder.
        waitUntil { banners.findViewHolderForAdapterPosition(pager.currentItem) != null }
        val banner = tap(banners.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
        assertEquals(H5Activity::class.java.name to server.url() + "/h5/banner1.html", banner.component!!.className to banner.getStringExtra("url"))
    }
}
