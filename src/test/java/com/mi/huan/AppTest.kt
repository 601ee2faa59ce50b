package com.mi.huan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.mi.huan.base.App
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.repository.net.Repository
import com.mi.huan.utils.CommonUtils
import com.zwang.fastlib.utils.MD5Util
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast
import stubs.server.AppServer

/**
 * Base of the app's tests: one backend replacement (stubs/server) per run, with the app pointed at
 * it through the huan.server / mzy.server settings, and what the tests do as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // LaunchApp runs against the server given on the command line instead. Each Robolectric
            // sandbox (one per graphics mode) loads this class anew and starts a server of its own.
            if (!::server.isInitialized && (System.getProperty("huan.server") == null || System.getProperty("huan.tests") != null)) {
                server = AppServer.start(0)
                System.setProperty("huan.tests", "true")
            }
            if (::server.isInitialized) {
                System.setProperty("huan.server", server.url())
                System.setProperty("mzy.server", server.url())
            }
        }
    }

    /** A phone's display has at least one mode (BaseActivity picks the fastest); Robolectric's has none. */
    @Before
    fun displayModes() {
        val mode = ShadowDisplayManager.ModeBuilder.modeBuilder(1).setWidth(320).setHeight(470).setRefreshRate(60f).build()
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, mode)
        // FileProvider keeps the first test's app folders for good; each test has folders of its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        // App.prefs is kept by the first test's app too; each test starts logged out.
        App.prefs.edit().clear().commit()
    }

    /** Lets the main looper run until [done] holds (network replies arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() >= end }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Logs [phone] in on the server as LoginActivity does and saves the reply as the app does. */
    fun login(phone: String): JSONObject {
        val http = OkHttpClient()
        fun post(path: String, vararg form: Pair<String, String>): JSONObject {
            val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
            val request = Request.Builder().url(server.url() + "/API/" + path).post(body).build()
            return http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
        }
        post("register.aspx?action=send", "Mobile" to phone,
            "strKey" to MD5Util.textToMD5L32("注册短信-|-|-$phone-|-|-注册短信"))
        val reply = post("Register.aspx?action=start", "UserName" to phone, "IsRegister" to "0",
            "Captcha" to server.lastCode(phone))
        CommonUtils.saveUserInfo(reply)
        return reply
    }

    fun channels(): ChannelBean = runBlocking { Repository.getChannelList() }

    /** Opens [cls] as the app does, with the server's channel list as its "channel" extra. */
    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(App.app, cls).putExtra("channel", channels()).apply(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun nextStarted(): Intent? = shadowOf(App.app).nextStartedActivity

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
