/*
 * Tests registration and the empty-field hints of five forms. The hints helper clears every field,
 * then walks the fields in map order, and mapOf keeps insertion order. For each field it submits
 * with that field still empty, expects that field's hint, and then fills the field with "1" so
 * that the next submit gets past it.
 */
package com.mi.huan.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.ui.person.PersonInfoActivity
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class RegisterActivityTest : AppTest() {

    @Test
    fun registersThePhoneWithItsPassword() {
        val activity = start(RegisterActivity::class.java)
        activity.findViewById<EditText>(R.id.et_phone).setText("13666000001")
        activity.findViewById<EditText>(R.id.et_pwd).setText("secret1")
        activity.findViewById<View>(R.id.tv_register).performClick()
        // The toast appears only after the server replies, so the test polls for it.
        waitUntil { toast() == "注册成功，去登录吧" }
        // Registered (IsRegister=1), not logged in: the server gave no token.
        assertEquals("", server.user("13666000001")!!["strtokey"])
    }

    /** Fills the fields one by one; each submit with an empty field toasts that field's hint. */
    private fun hints(activity: Activity, submit: Int, fields: Map<Int, String>, skip: Int = 0) {
        // Every field is cleared first, so each submit fails on the first field that is still
        // empty.
        fields.keys.forEach { activity.findViewById<EditText>(it).setText("") }
        fields.entries.forEachIndexed { i, (id, hint) ->
            if (i >= skip) {
                // Clearing earlier toasts stops a stale toast from passing for this submit's hint.
                ShadowToast.reset()
                activity.findViewById<View>(submit).performClick()
                assertEquals(hint, toast())
            }
            // Filling the current field makes the next submit stop on the following field instead.
            activity.findViewById<EditText>(id).setText("1")
        }
    }

    @Test
    fun emptyFieldsShowTheirHints() {
        // The empty-phone hint on login is already covered in LoginActivityTest, so only the code
        // field is checked here.
        hints(start(LoginActivity::class.java), R.id.tv_login,
            mapOf(R.id.et_phone to "请输入手机号", R.id.et_code to "请输入验证码"), skip = 1)
        hints(start(RegisterActivity::class.java), R.id.tv_register,
            mapOf(R.id.et_phone to "请输入手机号", R.id.et_pwd to "请输入密码"))
        hints(Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get(), R.id.tv_right_title,
            mapOf(R.id.et_nick to "请输入昵称", R.id.et_email to "请输入邮箱"))
        hints(Robolectric.buildActivity(PhoneBindActivity::class.java).setup().get(), R.id.tv_yes,
            mapOf(R.id.et_phone to "请输入手机号", R.id.et_code to "请输入验证码"))
        // Type 1 opens the account binding form that asks for an account and a real name.
        hints(start(BindWithdrawAccountActivity::class.java) { putExtra("type", 1) }, R.id.tv_right_title,
            mapOf(R.id.et_account to "请输入账号", R.id.et_nick to "请填写真实姓名"))
    }
}
