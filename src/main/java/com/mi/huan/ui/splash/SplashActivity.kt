/*
 * Shows the splash layout, asks the view model to fetch channel data, then waits for the parsed
 * channel configuration. Each time a configuration arrives, it asks for runtime permissions. Once
 * they are granted, it runs the in-app task setup with that list and pauses briefly. It then opens
 * the login or main screen, depending on a stored preference string, and finishes itself.
 */
package com.mi.huan.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.base.TaskConfig
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.dialog.DialogHelper
import com.mi.huan.ui.login.LoginActivity
import com.mi.huan.ui.main.MainActivity
import com.mi.huan.utils.SPUtils
import com.mi.huan.utils.XmlUtils
import com.zwang.fastlib.permission.SPermissionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {


    private val splashVm by lazy {
        ViewModelProvider(this).get(
            SplashVm::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The fetch starts before the observer is attached, but the observer still gets the value
        // because LiveData delivers its latest value once the activity is active.
        splashVm.getChannelInfo()
        splashVm.channelConfig.observe(
            this
        ) { t ->
            requestPermissionAndLaunch(t)
        }
    }

    /**
     * The parsed channel list is only used in the granted callback, where it goes to TaskConfig
     * before the screen moves on.
     */
    private fun requestPermissionAndLaunch(list: List<XmlUtils.ChannelXmlBean>) {
        requestPermissions(
            CODE_REQUEST_PERMISSION, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), object : SPermissionUtils.OnPermissionListener {
                override fun onPermissionGranted() {
                    TaskConfig.initInApp(App.app,list)
                    lifecycleScope.launch {
                        // The 500 ms pause runs in lifecycleScope, so it is cancelled if the
                        // activity is destroyed before launch() is reached.
                        delay(500)
                        launch()
                    }
                }
                override fun onPermissionDenied() {
                    DialogHelper.showPermissionSetting(this@SplashActivity)
                }
            })
    }

    @SuppressLint("ObsoleteSdkInt")
    fun launch() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        lifecycleScope.launch {
            // no stored token means the user has to log in first
            if (TextUtils.isEmpty(SPUtils.getPrefString("strtokey", ""))) {
                // channelData.value is already filled here, because SplashVm assigns it before
                // setting channelConfig, which started this chain.
                LoginActivity.start(this@SplashActivity, splashVm.channelData.value)
            } else {
                MainActivity.start(this@SplashActivity, splashVm.channelData.value)
                Log.i("*********",splashVm.channelData.value.toString())
            }
            // Passing 0 for both animations removes the visible transition to the next screen.
            overridePendingTransition(0, 0)
            finishAfterTransition()
        }
    }


    /**
     * The empty body skips super, so the back key cannot close the splash screen while loading or
     * asking for permissions.
     */
    override fun onBackPressed() {

    }

    companion object {
        private const val CODE_REQUEST_PERMISSION = 111
    }
}
