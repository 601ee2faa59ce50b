/*
 * Checks PersonCenterActivity: the balance shows the credited 1.25, and each row opens its screen.
 * The contact page is opened over https, the two account rows pass account types 1 and 2, and the
 * update row reports that there is no update. The open helper clicks a row and returns the intent
 * it started, and the `!!` fails the test if the row started nothing.
 */
package com.mi.huan.ui.person

import android.content.Intent
import android.widget.TextView
import android.view.View
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.person.bill.EarnListActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.ui.person.help.HelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PersonCenterActivityTest : AppTest() {

    @Test
    fun refreshesTheBalanceAndOpensEachRow() {
        login("13900030001")
        server.credit("13900030001", "闲玩", 1.25)
        val activity = start(PersonCenterActivity::class.java)
        // The balance is loaded after start, so the test waits until the credited amount shows.
        waitUntil { activity.findViewById<TextView>(R.id.tv_money).text == "1.25" }

        fun open(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return nextStarted()!!
        }
        mapOf(R.id.tv_withdraw to WithdrawActivity::class.java, R.id.tv1 to PersonInfoActivity::class.java,
            R.id.tv2 to PhoneBindActivity::class.java, R.id.tv3 to EarnListActivity::class.java,
            R.id.tv4 to HelpCenterActivity::class.java, R.id.tv5 to H5Activity::class.java,
            R.id.tv9 to WhitePermissionActivity::class.java).forEach { (id, cls) ->
            assertEquals(cls.name, open(id).component!!.className)
        }
        // The contact page carries the session token, so it goes over https.
        assertTrue(open(R.id.tv5).getStringExtra("url")!!.startsWith("https://"))
        // tv7 and tv8 open the same binding screen, told apart only by the type extra.
        for ((id, type) in listOf(R.id.tv7 to 1, R.id.tv8 to 2)) {
            val account = open(id)
            assertEquals(BindWithdrawAccountActivity::class.java.name, account.component!!.className)
            assertEquals(type, account.getIntExtra("type", 0))
        }
        activity.findViewById<View>(R.id.tv6).performClick()
        // The update check answers in a dialog, and its text is searched for the no-update
        // message.
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("暂无更新") }
    }
}
