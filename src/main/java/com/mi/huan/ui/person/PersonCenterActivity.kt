/*
 * Shows the person-center screen with the cached avatar and balance and a set of tappable rows
 * that open other screens or request update info, all routed through one onClick switch on view
 * id. The displayed values come from shared preferences, not from fetched JSON. PersonCenterVm
 * refreshes those preferences on every resume and then emits, which makes the activity reread
 * them.
 */
package com.mi.huan.ui.person

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.kongzue.dialog.v3.TipDialog
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityPersonCenterBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.person.bill.EarnListActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.ui.person.bind.PhoneBindedActivity
import com.mi.huan.ui.person.help.HelpCenterActivity
import com.mi.huan.utils.CommonUtils
import com.mi.huan.utils.SPUtils
import org.json.JSONObject

class PersonCenterActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPersonCenterBinding
    private lateinit var topBarBinding: LayoutTopBarBinding
    /**
     * Created lazily on first use in initData, and ViewModelProvider returns the same instance
     * across configuration changes.
     */
    private val personCenterVm by lazy { ViewModelProvider(this).get(PersonCenterVm::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonCenterBinding.inflate(layoutInflater).also { setContentView(it.root) }
        topBarBinding = binding.topBar
        initViews()
        initData()
    }

    private fun initViews() {
        topBarBinding.tvCenterTitle.text = "个人中心"
        // The activity itself is the single click listener for the back icon, the withdraw text
        // and every numbered row.
        topBarBinding.ivBack.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
        binding.tv2.setOnClickListener(this)
        binding.tv3.setOnClickListener(this)
        binding.tv4.setOnClickListener(this)
        binding.tv5.setOnClickListener(this)
        binding.tv6.setOnClickListener(this)
        binding.tv7.setOnClickListener(this)
        binding.tv8.setOnClickListener(this)
        binding.tv9.setOnClickListener(this)

    }

    private fun initData() {
        // Fills the views from cached preferences right away, so the screen is not blank before
        // the first fetch finishes.
        setUserInfo()
        personCenterVm.loadState.observe(this, LoadingObserver(loadDialog))
        // The emitted JSON is ignored, and the callback rereads preferences, which getUserInfo
        // saves before it sets the value.
        personCenterVm.userData.observe(this, Observer { setUserInfo() })
        personCenterVm.updateData.observe(this, Observer { checkUpdate(it) })
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first one after onCreate, so the avatar and
        // balance are refreshed each time the screen comes back.
        personCenterVm.getUserInfo()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.tv_withdraw -> startActivity(Intent(this, WithdrawActivity::class.java))
            R.id.tv1 -> startActivity(Intent(this, PersonInfoActivity::class.java))
            // A missing or empty stored mobile number opens the binding screen, and any stored
            // number opens the already-bound screen.
            R.id.tv2 -> if (TextUtils.isEmpty(SPUtils.getPrefString("strmobile", null))) {
                startActivity(Intent(this, PhoneBindActivity::class.java))
            } else {
                startActivity(Intent(this, PhoneBindedActivity::class.java))
            }

            R.id.tv3 -> startActivity(Intent(this, EarnListActivity::class.java))
            R.id.tv4 -> startActivity(Intent(this, HelpCenterActivity::class.java))
            R.id.tv5 -> H5Activity.start(
                this,
                "联系我们",
                "https://www.app.example/pcomputer/Single.aspx?identify=contact&token=" + SPUtils.getPrefString(
                    "strtokey",
                    ""
                )
            )
            // The result arrives later through updateData and is handled by checkUpdate.
            R.id.tv6 -> personCenterVm.getUpdateInfo()
            R.id.tv7 -> BindWithdrawAccountActivity.start(this, 1)
            R.id.tv8 -> BindWithdrawAccountActivity.start(this, 2)
            R.id.tv9 -> startActivity(Intent(this, WhitePermissionActivity::class.java))
        }

    }

    private fun setUserInfo() {
        binding.ivPhoto.loadImage(SPUtils.getPrefString("thumb", ""), isCircle = true)
        // Falls back to "0.0" when no amount has been stored.
        binding.tvMoney.text = SPUtils.getPrefString("amount", "0.0")
    }

    // Compares the server's latest edition with the installed version
    private fun checkUpdate(it: JSONObject) {
        val version = "1.02".toDouble()
        // For example, edition 1.1 exceeds 1.02 and goes on to the download step, while a missing
        // or non-numeric edition becomes 0.0 and shows the no-update tip.
        val newest = it.optDouble("edition", 0.0)
        if (newest > version) {
            val url = it.optString("deposit")
            // A newer edition without a deposit URL does nothing, showing neither a download nor a
            // tip.
            if (!TextUtils.isEmpty(url)) {
                CommonUtils.update(this, url, newest.toString())
            }
        } else {
            TipDialog.show(this, "暂无更新", TipDialog.TYPE.WARNING)
        }
    }
}
