package com.mi.huan.ui.person.bind

import android.widget.EditText
import android.widget.TextView
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BindWithdrawAccountActivityTest : AppTest() {

    @Test
    fun savesTheAccountAndLocksTheScreen() {
        val phone = "13666000005"
        login(phone)
        // type 1 WeChat, type 2 Alipay: each has its endpoint and its keys.
        mapOf(1 to listOf("strwechat", "fullname"), 2 to listOf("alipaychar", "alipayname")).forEach { (type, keys) ->
            val activity = start(BindWithdrawAccountActivity::class.java) { putExtra("type", type) }
            val account = activity.findViewById<EditText>(R.id.et_account)
            account.setText("acc$type")
            activity.findViewById<EditText>(R.id.et_nick).setText("王欢")
            val right = activity.findViewById<TextView>(R.id.tv_right_title)
            right.performClick()
            waitUntil { right.text.toString() == "已绑定" }
            assertFalse(right.isEnabled || account.isEnabled)
            assertEquals(listOf("acc$type", "王欢"), keys.map { server.user(phone)!![it] })
            assertEquals(listOf("acc$type", "王欢"), keys.map { SPUtils.getPrefString(it, "") })
        }
    }
}
