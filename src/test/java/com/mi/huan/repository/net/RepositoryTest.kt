/*
 * Checks how Repository decides that a reply succeeded, for typed BaseBean replies and for raw
 * JSON bodies, and which message its error carries.
 */
package com.mi.huan.repository.net

import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.model.BaseBean
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class RepositoryTest : AppTest() {

    @Test
    fun successChecksAndTheTipsFallback() {
        fun bean(success: String?, tips: String?) = BaseBean().also { it.success = success; it.tips = tips }
        fun raw(json: String) = Repository.preProcessRawData(json.toResponseBody())
        // Returns the thrown message, or null when the block succeeds.
        fun error(block: () -> Any) = try { block(); null } catch (t: Throwable) { t.message }
        val fallback = App.app.getString(R.string.response_return_error)

        // Typed replies: only the text "true" is success.
        assertEquals(null, error { Repository.preProcessData(bean("true", null)) })
        assertEquals("错误", error { Repository.preProcessData(bean("True", "错误")) })
        // With no tips, the error falls back to the response_return_error string.
        assertEquals(fallback, error { Repository.preProcessData(bean(null, null)) })
        // Raw replies: optBoolean, so true and "true" are success.
        assertEquals("v", raw("""{"success":true,"k":"v"}""").getString("k"))
        assertEquals(null, error { raw("""{"success":"true"}""") })
        assertEquals("错误", error { raw("""{"success":false,"tips":"错误"}""") })
        // The text "1" is not read as true, and with no tips the fallback message is used.
        assertEquals(fallback, error { raw("""{"success":"1"}""") })
    }
}
