package com.mi.huan.ui.sign

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The three sign-in screens: each shows the streak, signs once a day and opens the purse from day 5. */
class SignActivityTest : AppTest() {

    @Test
    fun signActivityWalksFiveDays() = fiveDays("13914001001", { start(SignActivity::class.java).window.decorView }, R.id.tv_day3)

    @Test
    fun signInActivityWalksFiveDays() = fiveDays("13914001002", { start(SignInActivity::class.java).window.decorView }, R.id.tv_day)

    @Test
    fun signFragmentWalksFiveDays() = fiveDays("13914001003", {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java,
            Intent(App.app, AppCompatActivity::class.java).putExtra("channel", channels())).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SignFragment.newInstance()).commitNow()
        host.window.decorView
    }, R.id.tv_day3)

    private fun fiveDays(phone: String, open: () -> View, dayId: Int) {
        login(phone)
        try {
            lateinit var screen: View
            for (day in 1..5) {
                server.setClock(Clock.fixed(Instant.parse("2024-03-0${day}T10:00:00Z"), ZoneId.of("UTC")))
                screen = open()
                settle()
                screen.findViewById<View>(R.id.tv_sign).performClick()
                waitUntil { screen.findViewById<TextView>(dayId).text == "$day" }
                assertEquals("签到成功", toast())
                // The purse opens from 5 consecutive days on.
                assertEquals(day >= 5, screen.findViewById<View>(R.id.tv_purse).isEnabled)
            }
            screen.findViewById<View>(R.id.tv_purse).performClick()
            waitUntil { toast() == "恭喜您获得签到红包" }
            assertEquals("0.50", server.user(phone)!!["amount"])
            // Once a day: the same day again is refused by the server.
            open().also { settle() }.findViewById<View>(R.id.tv_sign).performClick()
            waitUntil { toast() == "今天已经签到过了，明天再来吧" }
        } finally {
            server.setClock(Clock.systemDefaultZone())
        }
    }
}
