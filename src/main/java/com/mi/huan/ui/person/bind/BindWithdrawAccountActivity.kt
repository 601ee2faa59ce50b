/*
 * Lets the user enter an account and a name for one of two withdraw account kinds, chosen by the
 * "type" extra, and submits them through BindWithdrawVm. Tapping the top bar's right title submits
 * the form. After a successful bind, the view model's LiveData writes the pair to SPUtils.
 * setBindInfo then rereads those prefs and locks the form once both values are present. Its first
 * call in initData fills the form from prefs already stored.
 */
package com.mi.huan.ui.person.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityBindWithdrawAccountBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.utils.SPUtils

class BindWithdrawAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityBindWithdrawAccountBinding
    private lateinit var topBarBinding: LayoutTopBarBinding
    /**
     * Created on first access through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    val bindWithdrawVm: BindWithdrawVm by lazy {
        ViewModelProvider(this)[BindWithdrawVm::class.java]
    }

    //1wx  2zfb
    val type: Int by lazy { intent.getIntExtra("type", 1) }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, BindWithdrawAccountActivity::class.java)
                .putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindWithdrawAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // topBarBinding must be set before initViews and initData, since both use it.
        topBarBinding = binding.topBar
        initViews()
        initData()
    }

    private fun initViews() {
        topBarBinding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvRightTitle.setOnClickListener {
                checkInfo()
            }
        }
    }

    private fun initData() {
        setBindInfo()
        bindWithdrawVm.let {
            // Shows or hides loadDialog from the view model's loading state while a bind request
            // runs.
            it.loadState.observe(this, LoadingObserver(loadDialog))
            // Fires only after bindZfb's repository call returns. It stores the pair under the
            // type 2 keys that setBindInfo reads, so the refresh shows the form as bound.
            it.zfbData.observe(this) {
                SPUtils.setPrefString("alipaychar", it["account"])
                SPUtils.setPrefString("alipayname", it["name"])
                setBindInfo()
            }
            it.wxData.observe(this) {
                SPUtils.setPrefString("strwechat", it["account"])
                SPUtils.setPrefString("fullname", it["name"])
                setBindInfo()
            }
        }
    }

    /**
     * If a field is empty, its own hint is shown as the toast and nothing is sent. For example, an
     * empty account with a filled name toasts the account hint.
     */
    private fun checkInfo() {
        val account = binding.etAccount.text.toString()
        val nick = binding.etNick.text.toString()
        if (TextUtils.isEmpty(account)) {
            toast(binding.etAccount.hint.toString())
            return
        }
        if (TextUtils.isEmpty(nick)) {
            toast(binding.etNick.hint.toString())
            return
        }
        if (type == 1) {
            bindWithdrawVm.bindWx(account, nick)
        }
        if (type == 2) {
            bindWithdrawVm.bindZfb(account, nick)
        }
    }

    /**
     * An account counts as bound only when both stored strings are non-empty. In that case the
     * right title is disabled and both inputs are locked with the stored values; otherwise the
     * fields stay editable.
     */
    private fun setBindInfo() {
        if (type == 1) {
            topBarBinding.tvCenterTitle.text = "绑定微信"
            val account = SPUtils.getPrefString("strwechat", null)
            val nick = SPUtils.getPrefString("fullname", null)
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(nick)) {
                topBarBinding.tvRightTitle.text = "已绑定"
                topBarBinding.tvRightTitle.isEnabled = false
                binding.etNick.isEnabled = false
                binding.etAccount.isEnabled = false
                binding.etNick.setText(nick)
                binding.etAccount.setText(account)
            } else {
                topBarBinding.tvRightTitle.text = "绑定"
            }

            binding.tvTip.text = "微信提现要进行资料绑定,请填写真实有效的资料"
            binding.tvTag1.text = "微信账号"
            binding.tvTag2.text = "真实姓名"
            binding.etNick.hint = "请填写真实姓名"
        }
        if (type == 2) {
            topBarBinding.tvCenterTitle.text = "绑定支付宝"

            val account = SPUtils.getPrefString("alipaychar", null)
            val nick = SPUtils.getPrefString("alipayname", null)
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(nick)) {
                topBarBinding.tvRightTitle.text = "已绑定"
                topBarBinding.tvRightTitle.isEnabled = false
                binding.etNick.isEnabled = false
                binding.etAccount.isEnabled = false
                binding.etAccount.setText(account)
                binding.etNick.setText(nick)
            } else {
                topBarBinding.tvRightTitle.text = "绑定"
            }
        }
    }
}
