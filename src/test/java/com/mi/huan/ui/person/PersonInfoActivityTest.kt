/*
 * Saves the nickname and email to the server, then picks an avatar by answering the picker's
 * activity request with a file Uri. The test checks that the server stores a JPEG of the same
 * width.
 */
package com.mi.huan.ui.person

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.mi.huan.AppTest
import com.mi.huan.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The avatar is decoded with the start's real graphics (LaunchApp), as on a phone. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonInfoActivityTest : AppTest() {

    @Test
    fun savesTheProfileAndUploadsThePickedAvatar() {
        val phone = "13666000002"
        login(phone)
        val activity = start(PersonInfoActivity::class.java)
        activity.findViewById<EditText>(R.id.et_nick).setText("小欢")
        activity.findViewById<EditText>(R.id.et_email).setText("huan@example.com")
        activity.findViewById<View>(R.id.tv_right_title).performClick()
        // The email is polled because the save is asynchronous, and once the email has changed,
        // the nickname is read directly.
        waitUntil { server.user(phone)!!["stremail"] == "huan@example.com" }
        assertEquals("小欢", server.user(phone)!!["nickname"])

        // A noisy 96x96 PNG (over the picker's 5 KB minimum), answered as the system picker would.
        val png = File(activity.cacheDir, "pick.png")
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        // Random pixels barely compress: 96 × 96 × 3 bytes is about 27 KB of raw data.
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, Random.nextInt())
        ImageIO.write(image, "png", png)
        activity.findViewById<View>(R.id.layout_photo).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Feeding the result to the request the click started goes through the activity's result
        // handling, as a real picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitUntil { toast() == "更换头像成功" }
        val thumb = server.user(phone)!!["thumb"] as String
        val bytes = OkHttpClient().newCall(Request.Builder().url(thumb).build()).execute().body!!.bytes()
        // The server holds the compressed picture: a JPEG of the picked image.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
        // The stored picture keeps its 96-pixel width, so compression changes the format and not
        // the size here.
        assertEquals(96, ImageIO.read(bytes.inputStream()).width)
    }
}
