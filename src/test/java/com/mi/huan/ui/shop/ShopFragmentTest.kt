package com.mi.huan.ui.shop

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ShopFragmentTest : AppTest() {

    @Test
    fun loadsTheShopPageAndBacksThroughItsHistory() {
        login("13900040001")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java,
            Intent().putExtra("channel", channels())).setup().get()
        val shop = ShopFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
        val root = shop.requireView() as ViewGroup
        assertTrue(texts(root).contains("商城"))
        waitUntil { root.childCount > 1 }
        val web = shadowOf((root.getChildAt(1) as ViewGroup).getChildAt(0) as WebView)
        assertEquals(server.url() + "/h5/uri2.html", web.lastLoadedUrl)

        assertFalse(shop.hasBack())
        web.setCanGoBack(true)
        assertTrue(shop.hasBack())
        assertEquals(1, web.goBackInvocations)

        // A rebuilt view gets the held page first, then the new fetch's: it still shows one page.
        val urls = ViewModelProvider(shop)[ShopVm::class.java].urlData
        val held = urls.value
        activity.supportFragmentManager.beginTransaction().detach(shop).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(shop).commitNow()
        waitUntil { urls.value !== held }
        assertEquals(2, (shop.requireView() as ViewGroup).childCount)
    }
}
