/*
 * Checks that H5Activity shows the title extra and loads the url extra into its WebView, and that
 * back goes through the page history before it closes.
 */
package com.mi.huan.ui

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.mi.huan.AppTest
import com.mi.huan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class H5ActivityTest : AppTest() {

    @Test
    fun loadsThePageUnderItsTitleAndBacksThroughItsHistory() {
        val url = server.url() + "/h5/uri1.html"
        val activity = start(H5Activity::class.java) { putExtra("title", "任务"); putExtra("url", url) }
        assertEquals("任务", activity.findViewById<TextView>(R.id.tv_center_title).text)
        // The WebView is found by position: the first child of the content view, then the first
        // child of that layout's second child, so a layout change breaks this lookup.
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val web = shadowOf((page.getChildAt(1) as ViewGroup).getChildAt(0) as WebView)
        assertEquals(url, web.lastLoadedUrl)

        web.setCanGoBack(true)
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertEquals(1, web.goBackInvocations)
        // While there is history, back only goes back a page.
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
