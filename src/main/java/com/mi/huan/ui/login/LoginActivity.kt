/*
 * Runs a phone-number login screen. The code button asks the view model for an SMS code. The login
 * button checks both fields and calls the view model's login. When a login result arrives, it is
 * saved and the app opens the main screen. The ChannelBean given to start is carried as an intent
 * extra and passed on to MainActivity. The view model's loading state drives the base activity's
 * loading dialog.
 */
package com.mi.huan.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.R
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityLoginBinding
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.ui.main.MainActivity
import com.mi.huan.utils.CommonUtils
import com.mi.huan.utils.StatusBarUtil
import com.mi.huan.utils.ToastUtils
import com.zwang.fastlib.widget.TimeButton

class LoginActivity : BaseActivity(), View.OnClickListener {
  /**
   * Lazy, so ViewModelProvider is called only when first used. That is after the activity exists,
   * and each later call returns the same view model.
   */
  private val loginVM by lazy {
    ViewModelProvider(this).get(LoginVm::class.java)
  }
  private lateinit var binding: ActivityLoginBinding

  companion object {
    @JvmStatic
    fun start(context: Context, data: ChannelBean?) {
      val intent = Intent(context, LoginActivity::class.java)
      // The key "channel" must match the one read back in the login observer. The data may be
      // null.
      intent.putExtra("channel", data)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLoginBinding.inflate(layoutInflater)
    setContentView(binding.root)
    StatusBarUtil.transparentStatusBar(this)
    StatusBarUtil.setStatusBarFontIconDark(this, true)
    binding.tvLogin.setOnClickListener(this)
    binding.loginQq.setOnClickListener(this)
    binding.loginWb.setOnClickListener(this)
    binding.loginWx.setOnClickListener(this)
    binding.tvCode.setListener(object : TimeButton.OnGetCodeListener {
      // Returns false without requesting a code when the phone field is empty, and true once
      // getCode has been called.
      override fun onGet(): Boolean {
        val phone = binding.etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
          "请输入手机号".toast()
          return false
        }
        loginVM.getCode(phone)
        return true
      }
    })
    loginVM.loadState.observe(this, LoadingObserver(loadDialog))
    // Runs for each login result. It stores the user info, reads the channel extra back (possibly
    // null) and forwards it before finishing this screen.
    loginVM.loginData.observe(this, {
      "登录成功".toast()
      CommonUtils.saveUserInfo(it)
      val data = intent.getSerializableExtra("channel") as ChannelBean?
      MainActivity.start(this, data)
      finishAfterTransition()
    })
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tv_login -> {
        checkLoginInfo()
      }
      else -> {
      }
    }
  }

  private fun checkLoginInfo() {
    val account = binding.etPhone.text.toString()
    val password = binding.etCode.text.toString()
    // An empty field shows that field's own hint as the message and stops. The code field's text
    // is passed to login as its second argument, which the view model treats as the captcha.
    if (TextUtils.isEmpty(account)) {
      ToastUtils.showToast(binding.etPhone.hint.toString())
      return
    }
    if (TextUtils.isEmpty(password)) {
      ToastUtils.showToast(binding.etCode.hint.toString())
      return
    }
    loginVM.login(account, password)
  }
}
