/*
 * Offers two settings for keeping the app alive in the background, both handled by one
 * KeepALiveUtils instance that onCreate builds and the click listeners capture. The first button
 * requests an exemption from battery optimization, or shows a toast if the exemption is already
 * granted. The second button calls selfStartUp.
 */
package com.mi.huan.ui.person

import android.os.Bundle

import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.databinding.ActivityWhitePermissionBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.KeepALiveUtils
import com.mi.huan.utils.ToastUtils

class WhitePermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityWhitePermissionBinding

    private lateinit var topBarBinding: LayoutTopBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhitePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = binding.topBar

        val keepALiveUtils = KeepALiveUtils.newInstance(this)

        topBarBinding.tvCenterTitle.text = "后台白名单权限设置"
        topBarBinding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSetting1.setOnClickListener {
            // Battery-optimization exemption exists only from API 23 (M) upward, so older devices
            // get tipNoUse instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (keepALiveUtils.isIgnoringBatteryOptimizations()){
                    ToastUtils.showToast("您已经设置，无需重复设置")
                }else{
                    keepALiveUtils.requestIgnoreBatteryOptimizations()
                }
            } else {
               keepALiveUtils.tipNoUse()
            }
        }
        binding.tvSetting2.setOnClickListener {
            keepALiveUtils.selfStartUp()
        }
    }
}
