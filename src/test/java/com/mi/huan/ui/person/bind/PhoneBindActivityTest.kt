package com.mi.huan.ui.person.bind

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class PhoneBindActivityTest : AppTest() {

    @Test
    fun bindsThePhoneWithTheCodeSent() {
        login("13666000003")
        val phone = "13666000004"
        val activity = start(PhoneBindActivity::class.java)
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<View>(R.id.tb_code).performClick()
        waitUntil { toast() == "验证码发送成功" }
        activity.findViewById<EditText>(R.id.et_code).setText(server.lastCode(phone))
        activity.findViewById<View>(R.id.tv_yes).performClick()
        waitUntil { SPUtils.getPrefString("strmobile", "") == phone }
        assertEquals(phone, server.user("13666000003")!!["strmobile"])
        val next = nextStarted()!!
        assertEquals(PhoneBindedActivity::class.java.name, next.component!!.className)
        val bound = Robolectric.buildActivity(PhoneBindedActivity::class.java, next).setup().get()
        assertEquals(phone, bound.findViewById<TextView>(R.id.tv_phone).text.toString())
    }
}
