/*
 * Shows the bound phone number, read from the "strmobile" preference that PhoneBindActivity writes
 * after binding, with the back arrow closing the screen.
 */
package com.mi.huan.ui.person.bind

import android.os.Bundle
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.databinding.ActivityPhoneBindedBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.SPUtils

/**
 * 已绑定手机
 */
class PhoneBindedActivity : BaseActivity() {
    private lateinit var binding: ActivityPhoneBindedBinding
    private lateinit var topBarBinding: LayoutTopBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneBindedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = binding.topBar

        topBarBinding.tvCenterTitle.text = "手机号码"
        // Read once in onCreate, so the text does not follow later changes to the preference; a
        // missing key shows empty text.
        binding.tvPhone.text = SPUtils.getPrefString("strmobile", "")

        topBarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
}
