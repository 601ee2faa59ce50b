/*
 * Registration screen: the back icon and the register button share one click handler, which either
 * goes back or validates the form. Validation requires a non-empty phone and password before
 * calling LoginVm.reg; loadState shows loadDialog while the call runs, and each loginData value
 * triggers a success toast.
 */
package com.mi.huan.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.R
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityRegisterBinding
import com.mi.huan.utils.ToastUtils

class RegisterActivity : BaseActivity() ,View.OnClickListener{

    private lateinit var binding: ActivityRegisterBinding

    private val loginVM: LoginVm by lazy { ViewModelProvider(this)[LoginVm::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)

        loginVM.loadState.observe(this, LoadingObserver(loadDialog))
        // The emitted value is not inspected, so any update, including null, shows the toast.
        loginVM.loginData.observe(this) {
            "注册成功，去登录吧".toast()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_register -> {
                checkRegInfo()
            }
        }
    }

    private fun checkRegInfo(){
        val phoneContent = binding.etPhone.text.toString()
        val pwdContent = binding.etPwd.text.toString()
        // Checks stop at the first empty field and toast that field's hint, so with both fields
        // empty only the phone hint appears.
        if (TextUtils.isEmpty(phoneContent)){
            ToastUtils.showToast(binding.etPhone.hint.toString())
            return
        }
        if (TextUtils.isEmpty(pwdContent)){
            ToastUtils.showToast(binding.etPwd.hint.toString())
            return
        }
        loginVM.reg(phoneContent,pwdContent)
    }
}
