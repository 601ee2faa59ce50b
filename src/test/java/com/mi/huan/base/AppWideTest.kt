/*
 * Runs its checks in order in a single test: the settings App leaves after start, then clearing
 * tracked activities, then a second onCreate with a device id set so that the OAID gets fetched.
 */
package com.mi.huan.base

import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.util.DialogSettings
import com.mi.huan.AppTest
import com.mi.huan.utils.LogCat
import device.oaid.OaidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** Job 23: what App sets up at start for the whole app, and the activities it closes on exit. */
class AppWideTest : AppTest() {

    @Test
    fun startStylesDialogsLogsFetchesOaidAndExitClosesTrackedActivities() {
        assertEquals(DialogSettings.STYLE.STYLE_IOS, DialogSettings.style)
        assertFalse(DialogSettings.isUseBlur)
        LogCat.d("app log on")
        // ShadowLog records android.util.Log calls, so the last entry under Constant.TAG_COMMON
        // must be the message just logged.
        assertEquals("app log on", ShadowLog.getLogsForTag(Constant.TAG_COMMON).last().msg)

        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val closed = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val last = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This activity is destroyed before the clear, so it must no longer be tracked and it
        // stays unfinished.
        closed.pause().stop().destroy()
        App.app.clearActivities()
        assertTrue(first.isFinishing && last.isFinishing)
        assertFalse(closed.get().isFinishing)

        // Robolectric's device has no id; the app started on one that has
        Settings.Secure.putString(App.app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e1b2d4e6f")
        // Runs App's start again now that an id exists; the fetched OAID must end up in
        // Constant.OAID.
        App.app.onCreate()
        assertEquals(OaidService.getOaid(App.app), Constant.OAID)
        assertTrue(Constant.OAID.isNotEmpty())
        // Resets the shared value so it does not carry into other tests in the same sandbox.
        Constant.OAID = ""
    }
}
