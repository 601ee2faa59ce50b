/*
 * Checks WhitePermissionActivity's two buttons. The battery button requests the exemption for this
 * package only while it is not yet granted, and toasts instead once it is. The auto-start button
 * opens the app details settings, but on a Xiaomi device it targets the security center package.
 */
package com.mi.huan.ui.person

import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.mi.huan.AppTest
import com.mi.huan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

class WhitePermissionActivityTest : AppTest() {

    @Test
    fun asksForTheBatteryExemptionOnceAndOpensAutoStart() {
        val activity = start(WhitePermissionActivity::class.java)
        activity.findViewById<View>(R.id.tv_setting1).performClick()
        val request = nextStarted()!!
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:com.mi.huan", request.dataString)

        // The shadow PowerManager now reports the exemption as granted.
        shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations("com.mi.huan", true)
        activity.findViewById<View>(R.id.tv_setting1).performClick()
        assertEquals("您已经设置，无需重复设置", toast())
        // Once granted, the click starts nothing.
        assertEquals(null, nextStarted())

        activity.findViewById<View>(R.id.tv_setting2).performClick()
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.mi.huan", settings.dataString)
        // The device maker is read at click time, so changing it changes where the same button
        // leads.
        ShadowBuild.setManufacturer("Xiaomi")
        activity.findViewById<View>(R.id.tv_setting2).performClick()
        assertEquals("com.miui.securitycenter", nextStarted()!!.component!!.packageName)
    }
}
