/*
 * Hosts four tab pages and turns MainVm results into dialogs, toasts and update checks. onCreate
 * builds the fragment list, wires the radio group to switch pages, and registers observers. It
 * then starts the requests for the parent prompt, new reward and update info. User info is fetched
 * again on every resume, and again after a reward is claimed. Back presses exit only when two
 * arrive within two seconds.
 */
package com.mi.huan.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.mi.huan.R
import com.mi.huan.base.App
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivityMainBinding
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.ui.home.HomeFragment
import com.mi.huan.ui.invite.InviteFragment1
import com.mi.huan.ui.makemoney.MakeMoneyFragment
import com.mi.huan.ui.person.PersonalFragment
import com.mi.huan.dialog.DialogHelper
import com.mi.huan.utils.CommonUtils
import com.mi.huan.utils.StatusBarUtil

import org.json.JSONObject

class MainActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, data: ChannelBean?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("channel", data)
            context.startActivity(intent)
        }
    }

    private var currentPosition = 0
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val mainVm by lazy { ViewModelProvider(this).get(MainVm::class.java) }
    /**
     * The order must match the radio buttons in binding.rg, because a button's child index is used
     * as the position in this list.
     */
    private val mFragments = mutableListOf<Fragment>()

    /**
     * 两次按返回键的间隔时间,用于再按一次退出
     */

    private var beforeTime = 0L
    /**
     * Window in milliseconds for the second back press.
     */
    private val TIME: Int = 2000



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initFragments()
        initViews()
        mainVm.showParent()
        mainVm.hasNewReward()
        mainVm.getUpdateInfo()
    }

    override fun onResume() {
        super.onResume()
        mainVm.getUserInfo()
    }

    private fun initViews() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarFontIconDark(this, true)
        mainVm.loadState.observe(this, LoadingObserver(loadDialog))
        mainVm.updateData.observe(this, {
            checkUpdate(it)
        })
        mainVm.showParentData.observe(this, {
            DialogHelper.showInputParentDialog(this, {
                mainVm.setParent(it)
            }, {
                mainVm.cancelParent()
            })
        })
        mainVm.setParentData.observe(this, {
            "设置师傅成功".toast()
        })
        mainVm.hasRewardData.observe(this, {
            DialogHelper.showNewHbDialog(this) {
                mainVm.getNewReward()
            }
        })
        mainVm.getRewardData.observe(this, {
            "领取成功".toast()
            mainVm.getUserInfo()
        })
    }

    private fun initFragments() {
        mFragments.apply {
            add(HomeFragment.newInstance())
            add(MakeMoneyFragment.newInstance())
            add(InviteFragment1.newInstance())
            add(PersonalFragment.newInstance())
        }
        // The listener is set before the first button is checked below, so that check already runs
        // switchPages(0) and shows the home page.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            switchPages(group.indexOfChild(group.findViewById(checkedId)))
        }
        (binding.rg.getChildAt(0) as RadioButton).isChecked = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存状态,避免重建时恢复旧的 Fragment
    }

    /**
     * Hides every other fragment that has been added, then shows the target. On its first visit
     * the target is added to R.id.container instead, so each page is added once and kept
     * afterwards. commitAllowingStateLoss lets the commit proceed even after state has been saved.
     */
    private fun switchPages(index: Int) {
        currentPosition = index
        val ft = supportFragmentManager.beginTransaction()
        for (i in mFragments.indices) {
            if (i != index) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    ft.hide(fragment)
                }
            }
        }
        val toFragment = mFragments[index]
        if (toFragment.isAdded) ft.show(toFragment) else ft.add(
            R.id.container,
            toFragment
        )
        ft.commitAllowingStateLoss()
    }

    private fun checkUpdate(it: JSONObject) {
        val ver = it.optDouble("edition", 0.0)
        // Example: an edition of 1.05 passes the check, while a missing edition reads as 0.0 and
        // is ignored. An update also needs a non-empty deposit value.
        if (ver > "1.02".toDouble()) {
            val deposit = it.optString("deposit")
            if (!TextUtils.isEmpty(deposit)) {
                CommonUtils.update(this, deposit, ver.toString())
            }
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 ms are 1500 apart, which is under 2000, so all
        // activities are cleared. A gap of 2000 or more only shows the toast. beforeTime is
        // updated either way, so each press starts a new window.
        if (TIME > currentTime - beforeTime) {
            App.app.clearActivities()
        } else {
            (getString(R.string.press_exit_app) + getString(R.string.app_name)).toast()
        }
        beforeTime = currentTime
    }



}
