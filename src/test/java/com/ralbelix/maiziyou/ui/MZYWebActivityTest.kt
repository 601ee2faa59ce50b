package com.ralbelix.maiziyou.ui

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mbdj.xiaofeiniusdk.R
import com.mi.huan.AppTest
import com.mi.huan.base.App
import com.mi.huan.base.TaskConfig
import com.mi.huan.utils.XmlUtils
import com.ralbelix.maiziyou.MZYSDKHelper
import com.ralbelix.maiziyou.helper.Base64Helper
import com.ralbelix.maiziyou.widget.webview.MZYJsInterface
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MZYWebActivityTest : AppTest() {

    @Test
    fun logsInLoadsTheGameAfterAReloadAndAnswersThePage() {
        val uid = login("13500090001").getString("userid")
        val wall = XmlUtils.parseChannel(channels().result).also { TaskConfig.initInApp(App.app, it) }
            .first { it.unionModel == "麦子游" }
        MZYSDKHelper.getInstance().setUserId(uid).jumpIn(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // First the 麦子游 server takes the login but never answers, then goes away: the error
        // shows with the reload button.
        val silent = ServerSocket(0)
        System.setProperty("mzy.server", "http://127.0.0.1:${silent.localPort}/")
        val a = try {
            Robolectric.buildActivity(MZYWebActivity::class.java, nextStarted()).setup().get()
        } finally {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            silent.close()
            System.setProperty("mzy.server", server.url())
        }
        waitUntil { a.findViewById<View>(R.id.reload).visibility == View.VISIBLE }
        assertEquals("网络连接失败，请检查网络", a.findViewById<TextView>(R.id.tv_text).text.toString())

        a.findViewById<View>(R.id.reload).performClick()
        val web = shadowOf(a.findViewById<WebView>(R.id.webview))
        waitUntil { web.lastLoadedUrl != null }
        val sign = Regex.escape(Base64Helper.encodeToString(wall.appId + "maiziyou" + wall.appSecret))
        val game = Regex("^https://www\\.minigames\\.example/tryapkself/tryapkself/main\\?&mzyuid=\\d+&token=$sign&user_token=[0-9a-f]+&")
        assertTrue(web.lastLoadedUrl, game.containsMatchIn(web.lastLoadedUrl))
        assertEquals(View.GONE, a.findViewById<View>(R.id.fl_loading).visibility)
        val settings = a.findViewById<WebView>(R.id.webview).settings
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        assertTrue(settings.userAgentString, settings.userAgentString.endsWith(" MZYApp/1.02"))

        val page = web.getJavascriptInterface("WebViewJavascriptBridge") as MZYJsInterface
        page.showToast("奖励已到账")
        waitUntil { toast() == "奖励已到账" }
        page.deviceFun()
        waitUntil { web.lastEvaluatedJavascript?.startsWith("deviceFunCallback(") == true }
        assertTrue(web.lastEvaluatedJavascript.contains(App.app.packageName))
        val apk = server.url() + "/file/game.apk"
        page.outNotifyFun("""{"packageName":"com.example.game","url":"$apk","title":"小游戏"}""")
        val downloads = shadowOf(a.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
        assertEquals(apk, shadowOf(downloads.getRequest(0)).uri.toString())

        // A second game downloads beside it; each finished download installs its own file, once.
        page.outNotifyFun("""{"packageName":"com.example.game2","url":"$apk-2.apk","title":"小游戏2"}""")
        waitUntil { downloads.requestCount == 2 }
        while (nextStarted() != null) continue
        for ((id, file) in listOf(0L to "game.apk", 1L to "game.apk-2.apk")) {
            a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(file), generateSequence { nextStarted() }.map { it.data!!.lastPathSegment }.toList())
        }
    }
}
