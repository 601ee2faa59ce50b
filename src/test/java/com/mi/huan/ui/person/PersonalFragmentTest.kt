/*
 * Hosts PersonalFragment in a bare AppCompatActivity and checks the user header and each row's
 * target screen. The H5 rows must carry a title and a URL that ends with the stored token. The
 * phone row must open a different screen once a mobile number is stored, and the update row must
 * report no update. The open helper clicks and returns the started intent.
 */
package com.mi.huan.ui.person

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.person.bill.EarnListActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.ui.person.bind.PhoneBindedActivity
import com.mi.huan.ui.person.help.HelpCenterActivity
import com.mi.huan.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class PersonalFragmentTest : AppTest() {

    @Test
    fun showsTheUserAndOpensEachRow() {
        val user = login("13900020001")
        server.credit("13900020001", "闲玩", 2.5)
        // Logging in again after the credit stores the fresh figures that the fragment reads.
        login("13900020001")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java,
            Intent().putExtra("channel", channels())).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow()

        // This is read straight after commitNow with no wait, so the earnings come from values
        // stored at login.
        assertEquals("2.50", activity.findViewById<TextView>(R.id.tv_my_earn).text)
        assertEquals(user["nickname"], activity.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("ID:${user["userid"]}", activity.findViewById<TextView>(R.id.tv_id).text)
        // The avatar loads asynchronously, unlike the text fields.
        waitUntil { activity.findViewById<ImageView>(R.id.iv_photo).drawable != null }

        fun open(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return nextStarted()!!
        }
        mapOf(R.id.ll_bill to EarnListActivity::class.java, R.id.tv_edit to PersonInfoActivity::class.java,
            R.id.iv_withdraw to WithdrawActivity::class.java, R.id.tv_phone to PhoneBindActivity::class.java,
            R.id.tv_help to HelpCenterActivity::class.java).forEach { (id, cls) ->
            assertEquals(cls.name, open(id).component!!.className)
        }
        // The WeChat row passes type 1 and the Alipay row type 2 to the same binding screen.
        for ((id, type) in listOf(R.id.ll_wx to 1, R.id.ll_ali to 2)) {
            val account = open(id)
            assertEquals(BindWithdrawAccountActivity::class.java.name, account.component!!.className)
            assertEquals(type, account.getIntExtra("type", 0))
        }
        for ((id, title) in listOf(R.id.tv_contact to "联系我们", R.id.yqhy to "新手必读")) {
            val page = open(id)
            assertEquals(H5Activity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
            // The URL has to end with the token currently stored in preferences.
            assertTrue(page.getStringExtra("url")!!.endsWith("token=" + SPUtils.getPrefString("strtokey", "")))
        }
        // With a mobile number stored, the phone row leads to the bound-phone screen instead of
        // the bind form.
        SPUtils.setPrefString("strmobile", "13900020001")
        assertEquals(PhoneBindedActivity::class.java.name, open(R.id.tv_phone).component!!.className)

        activity.findViewById<View>(R.id.tv_update).performClick()
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("暂无更新") }
    }
}
