/*
 * Covers MainActivity's tabs, the parent-code and new-user reward dialogs, the balance refresh on
 * resume, the update prompt and double-back exit. The dialog helper picks the first shown dialog
 * that has a confirm button, and tells the two dialogs apart by whether they have the et_content
 * input. The first test sets the first user as parent and claims the reward. The second test
 * cancels the parent offer, drives the update check through the view model's LiveData and times
 * the back presses.
 */
package com.mi.huan.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.repository.net.Repository
import com.mi.huan.ui.home.HomeFragment
import com.mi.huan.ui.invite.InviteFragment1
import com.mi.huan.ui.makemoney.MakeMoneyFragment
import com.mi.huan.ui.person.PersonalFragment
import com.mi.huan.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {

    /** The parent-code dialog, or the new-user reward dialog. */
    private fun dialog(parent: Boolean) = ShadowDialog.getShownDialogs()
        .firstOrNull { it.findViewById<View>(R.id.tv_yes) != null && (it.findViewById<View>(R.id.et_content) != null) == parent }

    @Test
    fun switchesTabsSetsParentClaimsRewardAndRefreshesOnResume() {
        val parentId = login("13922000001").getString("userid")
        login("13922000002")
        // The channel list is passed in the way the other screens receive it, as the "channel"
        // extra.
        val intent = Intent(App.app, MainActivity::class.java).putExtra("channel", channels())
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        for ((tab, page) in listOf(R.id.rb2 to MakeMoneyFragment::class.java, R.id.rb3 to InviteFragment1::class.java,
                R.id.rb5 to PersonalFragment::class.java, R.id.rb1 to HomeFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            // Idling the main looper runs the pending fragment transaction, so the visible
            // fragment in the container is the new one.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, main.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.container }.javaClass)
        }
        waitUntil { dialog(true) != null && dialog(false) != null }
        dialog(true)!!.findViewById<EditText>(R.id.et_content).setText(parentId)
        dialog(true)!!.findViewById<View>(R.id.tv_yes).performClick()
        waitUntil { toast() == "设置师傅成功" }
        // Accepting a parent credits the parent 1.00.
        assertEquals("1.00", server.user("13922000001")!!["amount"])
        dialog(false)!!.findViewById<View>(R.id.tv_yes).performClick()
        // The reward adds 0.50 to this user's stored amount.
        waitUntil { toast() == "领取成功" && SPUtils.getPrefString("amount", "") == "0.50" }
        server.credit("13922000002", "闲玩", 1.0)
        controller.pause().resume()
        // The amount is reloaded on resume: 0.50 from the reward plus the 1.0 credit gives 1.50.
        waitUntil { SPUtils.getPrefString("amount", "") == "1.50" }
    }

    @Test
    fun cancelsParentOffersUpdateAbove102AndExitsOnSecondBackWithin2s() {
        login("13922000003")
        val main = start(MainActivity::class.java)
        waitUntil { dialog(true) != null }
        dialog(true)!!.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling has to reach the server, so the test polls until the server stops asking for
        // the parent tip.
        waitUntil { !runBlocking { Repository.requestShowParent() }.optBoolean("tips") }

        val update = ViewModelProvider(main)[MainVm::class.java].updateData
        waitUntil { update.value != null }
        // The seed data reports edition 1.02, so no prompt appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog()) // the seed's edition 1.02
        update.value = JSONObject("""{"success":true,"edition":"1.03","deposit":""}""")
        // A newer edition with an empty download link still shows no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // With a link present, the prompt appears, and its positive button starts the download.
        update.value = JSONObject("""{"success":true,"edition":"1.03","deposit":"${server.url()}/file/app/huan-1.02.apk"}""")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        // nextStarted takes the started intent off the queue, so the poll keeps it in install.
        waitUntil { nextStarted()?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)

        main.onBackPressed()
        assertEquals("再按一次退出欢玩", toast())
        // The sleep outlasts the 2 s window, so the next press only toasts again and does not
        // exit.
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // This press falls within 2 s of the previous one, so the activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
