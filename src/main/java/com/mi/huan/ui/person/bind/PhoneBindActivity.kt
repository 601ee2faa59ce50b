/*
 * Screen for binding a phone number with a verification code. Taps on the code button and the
 * confirm button read the input fields, check them for emptiness and pass them to PhoneBindVm. The
 * activity observes the view model's LiveData: a sent code shows a toast, and a finished bind
 * stores the number under "strmobile" and opens PhoneBindedActivity, which reads that key.
 */
package com.mi.huan.ui.person.bind

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityPhoneBindBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.SPUtils
import com.zwang.fastlib.widget.TimeButton

/**
 * 绑定手机号
 */
class PhoneBindActivity : BaseActivity() {
    /**
     * Created on first use; ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val phoneBindVm: PhoneBindVm by lazy {
        ViewModelProvider(this).get(PhoneBindVm::class.java)
    }

    private lateinit var binding: ActivityPhoneBindBinding
    private lateinit var topBarBinding: LayoutTopBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = binding.topBar

        // Both bindings must be assigned before these calls, because initViews and initData
        // dereference the lateinit fields.
        initViews()
        initData()
    }

    private fun initViews() {
        topBarBinding.tvCenterTitle.text = "绑定手机号"
        // The lambda's Boolean goes back to TimeButton: false when the phone field is empty, true
        // once a code request has been issued.
        binding.tbCode.setListener(TimeButton.OnGetCodeListener {
            //点击获取验证码
            val strPhone = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(strPhone)) {
                binding.etPhone.requestFocus()
                "请输入手机号".toast()
                false
            } else {
                phoneBindVm.getCode(strPhone)
                true
            }
        })

        topBarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvYes.setOnClickListener {
            checkInfo()
        }
    }

    private fun initData() {
        phoneBindVm.loadState.observe(this, LoadingObserver(loadDialog))
        phoneBindVm.sendCodeData.observe(this, Observer {
            "验证码发送成功".toast()
        })
        // The number is stored before startActivity so that PhoneBindedActivity finds it when its
        // onCreate reads "strmobile".
        phoneBindVm.bindPhoneData.observe(this, Observer {
            SPUtils.setPrefString("strmobile", it)
            startActivity(Intent(this, PhoneBindedActivity::class.java))
        })
    }

    private fun checkInfo() {
        val strPhone = binding.etPhone.text.toString()
        val strCode = binding.etCode.text.toString()
        // TextUtils.isEmpty rejects only zero-length text, so an input such as a single space
        // passes; each field's hint text serves as the toast prompt.
        if (TextUtils.isEmpty(strPhone)) {
            binding.etPhone.hint.toString().toast()
            return
        }
        if (TextUtils.isEmpty(strCode)) {
            binding.etCode.hint.toString().toast()
            return
        }
        phoneBindVm.bindPhoneNumber(strPhone, strCode)
    }
}
