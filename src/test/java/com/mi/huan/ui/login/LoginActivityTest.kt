/*
 * Tests the code login flow against the test server, whose lastCode returns the code it last sent
 * to a phone. Each test types the phone, requests a code, waits until the server has recorded it
 * and then types it in. The tests check that MainActivity starts next and, in the first test, that
 * the server's token and a userid end up in SPUtils. The second test starts the activity without
 * the "channel" extra.
 */
package com.mi.huan.ui.login

import android.widget.EditText
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.main.MainActivity
import com.mi.huan.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LoginActivityTest : AppTest() {

    @Test
    fun logsInWithTheCodeTheServerSent() {
        val activity = start(LoginActivity::class.java)
        val login = activity.findViewById<android.view.View>(R.id.tv_login)
        login.performClick()
        // With the phone empty, the check rejects the click locally, before any request is sent.
        assertEquals("请输入手机号", toast())

        activity.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        activity.findViewById<android.view.View>(R.id.tv_code).performClick()
        waitUntil { server.lastCode("13800000001") != null }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode("13800000001"))
        login.performClick()
        // Login completes asynchronously, so the test waits for the token in preferences before
        // checking the started activity.
        waitUntil { SPUtils.getPrefString("strtokey", "") != "" }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(server.user("13800000001")!!["strtokey"], SPUtils.getPrefString("strtokey", ""))
        assertNotEquals("", SPUtils.getPrefString("userid", ""))
    }

    @Test
    fun logsInWhenTheSplashHadNoChannelList() {
        // The lambda edits the start intent, so LoginActivity opens with no channel list.
        val activity = start(LoginActivity::class.java) { removeExtra("channel") }
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        activity.findViewById<android.view.View>(R.id.tv_code).performClick()
        waitUntil { server.lastCode("13800000002") != null }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode("13800000002"))
        activity.findViewById<android.view.View>(R.id.tv_login).performClick()
        waitUntil { toast() == "登录成功" }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
