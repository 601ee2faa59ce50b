/*
 * Application subclass that publishes itself as the static app reference, asks MiitHelper for the
 * device ids and keeps a non-empty result in Constant.OAID, then sets up activity tracking, dialog
 * styling and logging. Last, it starts the novel reader module with whatever
 * TaskConfig.JULIYUEMENG_APP_ID holds at that moment. The lifecycle callbacks fill the activities
 * list, and clearActivities finishes every entry in that list.
 */
package com.mi.huan.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.google.gson.Gson
import com.iBookStar.views.YmConfig
import com.kongzue.dialog.util.DialogSettings
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.MiitHelper
import android.text.TextUtils

class App : MultiDexApplication() {

    /**
     * Holds the activities that are currently alive: each one is added when it is created and
     * removed when it is destroyed.
     */
    private val activities: MutableList<Activity> = ArrayList()

    val gson: Gson by lazy { Gson() }

    companion object {
        lateinit var app: App
        /**
         * Opens the SP_NAME preference file lazily on first read, so app must already be assigned;
         * reading it earlier makes the lateinit access throw.
         */
        val prefs: SharedPreferences by lazy { app.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE) }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that everything started below can already reach App.app and prefs.
        app = this
        val miitHelper = MiitHelper()
        miitHelper.getDeviceIds(this, object : MiitHelper.AppIdsUpdater {
            override fun OnIdsAvalid(ids: String) {
                // An empty result leaves OAID at its previous value, which is "" by default.
                if (!TextUtils.isEmpty(ids)) {
                    Constant.OAID = ids
                }
            }
        })
        initTools()

        YmConfig.initNovel(
            this,
            TaskConfig.JULIYUEMENG_APP_ID
        )
    }

    private fun initTools() {
        setLifeCallBack()
        initDialogStyle()
        initMojito()
        initLog()
    }

    private fun initLog() {
        LogCat.setConfig(Constant.TAG_COMMON, true)
    }

    private fun initDialogStyle() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.isUseBlur = false
    }

    private fun setLifeCallBack() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activities.isNotEmpty()) {
                    activities.remove(activity)
                }
            }
        })
    }

    /**
     * Only calls finish on each tracked activity; the entries leave the list later, as each
     * activity's onActivityDestroyed callback runs.
     */
    fun clearActivities() {
        for (activity in activities) {
            activity.finish()
        }
    }

    private fun initMojito() {}
}
