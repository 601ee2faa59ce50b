package com.mi.huan.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * 后台保活设置: battery-optimisation exemption and the phone's auto-start screen.
 */
class KeepALiveUtils private constructor(private val activity: Activity) {

    companion object {
        fun newInstance(activity: Activity) = KeepALiveUtils(activity)

        /**
         * 各厂商的自启动管理页面
         */
        private val AUTO_START_PAGES = mapOf(
            "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            "honor" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            "meizu" to ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(activity.packageName)
    }

    /**
     * 请求忽略电池优化 for this package; the system asks the user.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun tipNoUse() {
        ToastUtils.showToast("当前系统版本无需设置")
    }

    /**
     * 打开自启动管理; phones without a known page get this app's details screen.
     */
    fun selfStartUp() {
        val component = AUTO_START_PAGES[Build.MANUFACTURER.lowercase()]
        if (component != null) {
            try {
                activity.startActivity(Intent().setComponent(component))
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
