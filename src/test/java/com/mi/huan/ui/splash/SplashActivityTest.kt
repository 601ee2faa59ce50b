package com.mi.huan.ui.splash

import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mi.huan.AppTest
import com.mi.huan.base.App
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.repository.net.Repository
import com.mi.huan.ui.login.LoginActivity
import com.mi.huan.ui.main.MainActivity
import com.mi.huan.utils.SPUtils
import com.xianwan.sdklibrary.helper.XWAdSdk
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {

    /** Starts the launcher activity as the phone does. */
    private fun launch(): SplashActivity {
        val intent = App.app.packageManager.getLaunchIntentForPackage(App.app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Waits for the permission request and answers it for every permission asked. */
    private fun answer(splash: SplashActivity, result: Int): Array<String> {
        waitUntil { shadowOf(splash).lastRequestedPermission != null }
        val asked = shadowOf(splash).lastRequestedPermission
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { result })
        return asked.requestedPermissions
    }

    @Test
    fun fetchesChannelsAsksPermissionsAndOpensLogin() {
        SPUtils.setPrefString("strtokey", "")
        val splash = launch()
        val asked = answer(splash, PackageManager.PERMISSION_GRANTED)
        assertTrue(asked.contains(android.Manifest.permission.READ_PHONE_STATE))
        waitUntil { splash.isFinishing }
        val next = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val list = (next.getSerializableExtra("channel") as ChannelBean).result!!
        assertEquals(channels().result!!.map { it.strxml }, list.map { it.strxml })
        // TaskConfig.initInApp handed the parsed 闲玩 config to its SDK
        assertEquals(App.app, XWAdSdk.context)
        assertEquals("xw1002" to "xwkey1002", XWAdSdk.appId to XWAdSdk.appSecret)
    }

    @Test
    fun failedFetchRetriesEvery3sThenOpensMainWithToken() {
        login("13911000001")
        val delegate = Repository::class.java.getDeclaredField("api\$delegate").apply { isAccessible = true }.get(null)
        val value = delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        channels()
        val api = value.get(delegate)
        val fetches = java.util.concurrent.CopyOnWriteArrayList<Long>()
        value.set(delegate, Proxy.newProxyInstance(api.javaClass.classLoader, api.javaClass.interfaces) { _, method, args ->
            fetches += SystemClock.uptimeMillis()
            check(fetches.size > 2) { "offline" }
            method.invoke(api, *args)
        })
        try {
            val splash = launch()
            repeat(300) {
                if (fetches.size < 3) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)).also { Thread.sleep(5) }
            }
            assertEquals(3, fetches.size)
            assertTrue(fetches[2] - fetches[1] in 3000..3400)
            answer(splash, PackageManager.PERMISSION_GRANTED)
            waitUntil { splash.isFinishing }
            assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        } finally {
            value.set(delegate, api)
        }
    }

    @Test
    fun refusedPermissionsShowTheSettingsDialog() {
        val splash = launch()
        answer(splash, PackageManager.PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).any { it.contains("缺少必要权限") })
        views(dialog).first { it is TextView && it.text == "确定" }.performClick()
        val settings = nextStarted()!!
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + App.app.packageName, settings.dataString)
        assertTrue(splash.isFinishing)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
