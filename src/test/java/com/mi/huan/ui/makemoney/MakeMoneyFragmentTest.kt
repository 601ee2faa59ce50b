/*
 * Hosts MakeMoneyFragment in a bare AppCompatActivity that carries the channel extra, then checks
 * its four channel tiles. The labels must match each channel's strunion and strremark, and each
 * image must match the channel's thumbnail fetched directly from its URL. Taps are checked after
 * the user data has loaded: a wall tap sets the user id, and a channel that is not online shows
 * its remark. The last part expires the token to show that taps use the rechecked user state.
 */
package com.mi.huan.ui.makemoney

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.duoyou.task.openapi.DyAdApi
import com.mi.huan.AppTest
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.utils.SPUtils
import com.mi.huan.utils.XmlUtils
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MakeMoneyFragmentTest : AppTest() {

    @Test
    fun showsFourChannelTilesAndATapOpensTheWallOrTellsWhyNot() {
        val uid = login("13500070001").getString("userid")
        val channels = channels().result!!
        val intent = Intent(App.app, AppCompatActivity::class.java).putExtra("channel", channels())
        val a = Robolectric.buildActivity(AppCompatActivity::class.java, intent).setup().get()
        val fragment = MakeMoneyFragment.newInstance()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tiles = listOf(R.id.iv_mk1, R.id.iv_mk2, R.id.iv_mk3, R.id.iv_mk4).map { a.findViewById<ImageView>(it) }
        // Each tile's parent holds its two labels, the channel name and the remark, in that order.
        assertEquals(channels.take(4).map { listOf(it.strunion, it.strremark) }, tiles.map { texts(it.parent as ViewGroup) })
        // Reference colours come from the thumbnails themselves, read from their URLs, and only
        // the top-left pixel is compared.
        val thumbs = XmlUtils.parseChannel(channels).take(4).map { BitmapFactory.decodeStream(URL(it.thumb).openStream()).getPixel(0, 0) }
        // Images load asynchronously; the test waits until all four tiles hold 56-pixel-wide
        // bitmaps before comparing.
        waitUntil { tiles.all { (it.drawable as? BitmapDrawable)?.bitmap?.width == 56 } }
        assertEquals(thumbs, tiles.map { (it.drawable as BitmapDrawable).bitmap.getPixel(0, 0) })

        val vm = ViewModelProvider(fragment)[MakeMoneyVm::class.java]
        waitUntil { vm.userData.value != null }
        // userId is cleared first, so the assertion proves that this tap set it.
        val wall = DyAdApi.getDyAdApi().apply { userId = null }
        tiles[2].performClick() // 多游
        assertEquals(uid, wall.userId)
        tiles[3].performClick()
        assertEquals(channels[3].strremark, toast())

        // The user is checked again on each tap: once the server refuses the token, taps show its tip.
        SPUtils.setPrefString("strtokey", "expired")
        tiles[0].performClick()
        // The first tap with the bad token triggers a recheck. Because optBoolean defaults to
        // true, the wait ends only when the reply really carries success false.
        waitUntil { vm.userData.value!!.optBoolean("success", true).not() }
        tiles[0].performClick()
        // Once the rejected reply is stored, the tap shows the login-expired tip.
        assertEquals("登录已失效，请重新登录", toast())
    }
}
