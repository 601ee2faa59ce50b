/*
 * Lists withdrawal amounts loaded through WithdrawVm and submits the chosen one after the user
 * confirms. onCreate sets up views and observers, then requests the amounts. The comma-separated
 * amount string fills the grid, and a tap stores the index in selectPosition. checkInfo requires a
 * selection, then a stored phone, then a stored Alipay name, and returns after the first missing
 * one with a dialog. Only after the confirm dialog is withdraw called. A reward dialog appears
 * when hasWithdrawHb emits true.
 */
package com.mi.huan.ui.person.bill.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.kongzue.dialog.v3.MessageDialog
import com.mi.huan.R
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.EmptyLoadingObserver
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.base.extension.toast
import com.mi.huan.databinding.ActivityWithdrawBinding
import com.mi.huan.databinding.LayoutEmptyFirstBinding
import com.mi.huan.databinding.LayoutTopBarBinding
import com.mi.huan.dialog.DialogHelper
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.utils.SPUtils

class WithdrawActivity : BaseActivity() {

    private val withdrawVm by lazy { ViewModelProvider(this)[WithdrawVm::class.java] }

    private lateinit var binding: ActivityWithdrawBinding
    private lateinit var topBarBind: LayoutTopBarBinding
    private lateinit var emptyFirstBinding: LayoutEmptyFirstBinding

    private var moneys: MutableList<String>? = null
    /**
     * A value of -1 means no amount has been tapped yet, and checkInfo refuses to continue while
     * it is negative.
     */
    var selectPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        topBarBind = binding.topBar
        emptyFirstBinding = binding.emptyView

        initViews()
        initData()

        // Observers are registered in initData first, so the first load result is seen.
        withdrawVm.getMoneys()
    }

    private fun initViews() {
        topBarBind.tvCenterTitle.text = "提现"

        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.iv_back -> onBackPressed()
                R.id.tv_withdraw -> {
                    checkInfo()
                }
                else -> {
                }
            }
        }
        topBarBind.ivBack.setOnClickListener(onClickListener)
        binding.tvWithdraw.setOnClickListener(onClickListener)

        // The grid position equals the index into moneys, so checkInfo can read the amount string
        // straight from the list.
        binding.gridView.setOnItemClickListener { parent, view, position, id ->
            view.isSelected = true
            selectPosition = position
        }
    }

    private fun initData() {

        withdrawVm.moneyLoadingState.observe(this, EmptyLoadingObserver(emptyFirstBinding.emptyView,
                {
                    // The first callback removes every observer this activity registered on
                    // moneyLoadingState.
                    withdrawVm.moneyLoadingState.removeObservers(this)
                },
                {
                    // The second callback asks the view model for the amounts again.
                    withdrawVm.getMoneys()
                }))
        withdrawVm.moneyData.observe(this, {
            it?.let {
                // For example, "10,20,50" becomes ["10", "20", "50"], shown as "提现10元", "提现20元"
                // and "提现50元". Each emission builds a new adapter that replaces the previous one.
                moneys = it.split(",").toMutableList()
                binding.gridView.adapter =
                    ArrayAdapter(this, R.layout.item_withdraw_money, R.id.tv,
                        moneys?.map { "提现${it}元" }?.toMutableList() ?: mutableListOf())
            }
        })

        withdrawVm.loadState.observe(this, LoadingObserver(loadDialog))
        withdrawVm.withdrawTip.observe(this, {
            it.toast()
        })

        //弹窗处理
        withdrawVm.hasWithdrawHb.observe(this, {
            if (it) {
                // Confirming the reward dialog calls getWithdrawHb, and the outcome is shown
                // through the withdrawHbTip toast observer below.
                DialogHelper.showWithdrawRewardDialog(this) {
                    withdrawVm.getWithdrawHb()
                }
            }
        })
        withdrawVm.withdrawHbTip.observe(this, {
            it.toast()
        })
    }

    private fun checkInfo() {
        // Checking the list as well as the index keeps moneys?.get below from running on missing
        // data.
        if (selectPosition < 0 || moneys == null || moneys?.isEmpty() == true) {
            MessageDialog.show(this, "温馨提示", "请您选择要提现的金额", "知道了")
            return
        }

        // Both reads default to null, and TextUtils.isEmpty treats null and "" alike as not bound.
        val storedphone = SPUtils.getPrefString("strmobile", null)
        val zfbName = SPUtils.getPrefString("alipaychar", null)

        if (TextUtils.isEmpty(storedphone)) {
            MessageDialog.show(this, "温馨提示", "请先绑定手机号", "去绑定")
                .setOnOkButtonClickListener { baseDialog, v ->
                    startActivity(Intent(this, PhoneBindActivity::class.java))
                    return@setOnOkButtonClickListener false
                }
            return
        }
        if (TextUtils.isEmpty(zfbName)) {
            MessageDialog.show(this, "温馨提示", "请绑定支付宝账号", "去绑定")
                .setOnOkButtonClickListener { baseDialog, v ->
                    BindWithdrawAccountActivity.start(this, 2)
                    return@setOnOkButtonClickListener false
                }
            return
        }

        // The raw string from the list, such as "20" at position 1, is what gets sent, not the
        // "提现20元" label.
        val amount = moneys?.get(selectPosition) ?: "0"
        MessageDialog.show(this, "温馨提示", "您确定要提现${amount}元吗？", "确定").setOnOkButtonClickListener { baseDialog, v ->
            withdrawVm.withdraw(amount)
            return@setOnOkButtonClickListener false
        }

    }

}
