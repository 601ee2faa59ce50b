/*
 * Tests withdrawal from the four-amount grid. The open helper starts the activity, sets activity
 * for the other helpers, and waits until the grid shows 4 items with "提现5元" at position 1. pick
 * clicks a grid item, and tap clicks the last view in the latest dialog whose text matches the
 * label. The first test completes a 5-yuan withdrawal and claims the red packet. The second checks
 * the order of the guards: amount, then phone, then Alipay.
 */
package com.mi.huan.ui.person.bill.withdraw

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.GridView
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.repository.net.Repository
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class WithdrawActivityTest : AppTest() {

    /**
     * Set only by open, so open has to run before withdraw or tap.
     */
    private lateinit var activity: WithdrawActivity

    private fun open(): GridView {
        activity = start(WithdrawActivity::class.java)
        val grid = activity.findViewById<GridView>(R.id.gridView)
        waitUntil { grid.adapter?.count == 4 }
        assertEquals("提现5元", grid.adapter.getItem(1))
        return grid
    }

    /**
     * Passes the child at index i as the item view; this matches position i because all 4 items
     * are on screen.
     */
    private fun GridView.pick(i: Int) = performItemClick(getChildAt(i), i, i.toLong())

    private fun withdraw() = activity.findViewById<View>(R.id.tv_withdraw).performClick()

    private fun dialog() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * last fails when no view in the dialog has that text.
     */
    private fun tap(label: String) = ArrayList<View>().also {
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT)
    }.last().performClick()

    @Test
    fun withdrawsThePickedAmountAndClaimsTheRedPacket() {
        val phone = "13914002001"
        login(phone)
        // Binds a phone with the code the server sent, and an Alipay account, directly through
        // Repository instead of the UI.
        runBlocking {
            Repository.getVerCode(phone)
            Repository.bindPhone(phone, server.lastCode(phone)!!)
            Repository.bindZfb("pay@example.com", "张三")
        }
        server.credit(phone, "闲玩", 10.0)
        // Logging in again refreshes the stored phone, account and balance that the guards read.
        login(phone)
        open().pick(1)
        withdraw()
        assertTrue(dialog().contains("您确定要提现5元吗？"))
        tap("确定")
        waitUntil { toast() == "提现申请已提交，5.00元将转入您的支付宝" }
        // isred "0": the red-packet dialog, whose picture claims it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_withdraw).performClick()
        waitUntil { toast() == "恭喜获得提现红包0.30元" }
        // Balance check: 10.00 minus 5 plus 0.30 gives 5.30.
        assertEquals("5.30", server.user(phone)!!["amount"])
    }

    @Test
    fun checksAmountThenPhoneThenAlipay() {
        login("13914002002")
        val grid = open()
        withdraw()
        assertTrue(dialog().contains("请您选择要提现的金额"))
        grid.pick(1)
        grid.pick(3)
        // Only the last pick (20) shows as picked.
        val picked = activity.getColor(R.color.selected_bg)
        assertEquals(listOf(false, false, false, true),
            (0 until 4).map { (grid.getChildAt(it).background.current as? ColorDrawable)?.color == picked })
        withdraw()
        assertTrue(dialog().contains("请先绑定手机号"))
        tap("去绑定")
        assertEquals(PhoneBindActivity::class.java.name, nextStarted()!!.component!!.className)
        // Storing a mobile number in preferences is enough to pass the phone guard.
        SPUtils.setPrefString("strmobile", "13914002002")
        withdraw()
        assertTrue(dialog().contains("请绑定支付宝账号"))
        tap("去绑定")
        val bind = nextStarted()!!
        assertEquals(BindWithdrawAccountActivity::class.java.name, bind.component!!.className)
        assertEquals(2, bind.getIntExtra("type", 0))
        // The same holds for the Alipay guard, after which the confirmation uses the picked 20.
        SPUtils.setPrefString("alipaychar", "pay@example.com")
        withdraw()
        assertTrue(dialog().contains("您确定要提现20元吗？"))
    }
}
