package com.mi.huan.ui.rebate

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

class RebateFragmentTest : AppTest() {

    @Test
    fun loadsTheRebatePageAndBacksThroughItsHistory() {
        login("13900050001")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java,
            Intent().putExtra("channel", channels())).setup().get()
        val rebate = RebateFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rebate).commitNow()
        val root = rebate.requireView() as ViewGroup
        assertTrue(texts(root).contains("返利"))
        waitUntil { root.childCount > 1 }
        val web = shadowOf((root.getChildAt(1) as ViewGroup).getChildAt(0) as WebView)
        assertEquals(server.url() + "/h5/uri11.html", web.lastLoadedUrl)

        assertFalse(rebate.hasBack())
        web.setCanGoBack(true)
        assertTrue(rebate.hasBack())
        assertEquals(1, web.goBackInvocations)

        // A rebuilt view gets the held page first, then the new fetch's: it still shows one page.
        val urls = ViewModelProvider(rebate)[RebateVm::class.java].urlData
        val held = urls.value
        activity.supportFragmentManager.beginTransaction().detach(rebate).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(rebate).commitNow()
        waitUntil { urls.value !== held }
        assertEquals(2, (rebate.requireView() as ViewGroup).childCount)
    }
}
