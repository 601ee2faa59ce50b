/*
 * Shows the personal-center screen: it inflates a view binding, sends ten clickable views to one
 * onClick dispatcher, and fills the avatar, earnings, nickname and ID from values stored through
 * SPUtils. initData observes the activity-scoped MainVm.userData, so each change there re-reads
 * the preferences and redraws. It also observes PersonCenterVm for loading state and for
 * update-check results. The update button calls getUpdateInfo, and the JSON it produces reaches
 * checkUpdate through the updateData observer. binding is assigned in onCreateView, so initViews
 * and initData must run after it, which onViewCreated ensures.
 */
package com.mi.huan.ui.person

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialog.v3.TipDialog
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.GlideApp
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.FragmentPersonalBinding
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.main.MainVm
import com.mi.huan.ui.person.bill.EarnListActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.ui.person.bind.BindWithdrawAccountActivity
import com.mi.huan.ui.person.bind.PhoneBindActivity
import com.mi.huan.ui.person.bind.PhoneBindedActivity
import com.mi.huan.ui.person.help.HelpCenterActivity
import com.mi.huan.utils.CommonUtils
import com.mi.huan.utils.SPUtils

import java.util.Locale

import org.json.JSONObject

class PersonalFragment : CommonFragment(), View.OnClickListener {
    lateinit var binding: FragmentPersonalBinding

    /**
     * Scoped to this fragment, so it survives configuration changes; lazy creation defers it to
     * the first use in initData or onClick.
     */
    private val personCenterVm: PersonCenterVm by lazy {
        ViewModelProvider(this)[PersonCenterVm::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    private fun initViews() {
        binding.apply {
            llBill.setOnClickListener(this@PersonalFragment)
            tvEdit.setOnClickListener(this@PersonalFragment)
            ivWithdraw.setOnClickListener(this@PersonalFragment)
            tvPhone.setOnClickListener(this@PersonalFragment)
            llWx.setOnClickListener(this@PersonalFragment)
            llAli.setOnClickListener(this@PersonalFragment)
            tvHelp.setOnClickListener(this@PersonalFragment)
            tvContact.setOnClickListener(this@PersonalFragment)
            tvUpdate.setOnClickListener(this@PersonalFragment)
            yqhy.setOnClickListener(this@PersonalFragment)
        }
    }

    private fun initData() {
        // Passing requireActivity() makes this the same MainVm instance that the host activity and
        // its other fragments get.
        val mainVm = ViewModelProvider(requireActivity())[MainVm::class.java]
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // no callback touches a binding from an earlier view.
        mainVm.userData.observe(viewLifecycleOwner) {
            setUserInfo()
        }
        personCenterVm.loadState.observe(viewLifecycleOwner, LoadingObserver(loadDialog))
        personCenterVm.updateData.observe(viewLifecycleOwner) {
            checkUpdate(it)
        }
        SPUtils.getPrefString("todayamount", "0")
        // Fills the screen immediately, since the userData observer only fires once that LiveData
        // holds a value.
        setUserInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bill -> {
                startActivity(Intent(context, EarnListActivity::class.java))
            }
            //头像 昵称修改页
            R.id.tv_edit -> {
                startActivity(Intent(context, PersonInfoActivity::class.java))
            }
            //提现
            R.id.iv_withdraw -> {
                startActivity(Intent(context, WithdrawActivity::class.java))
            }
            //手机绑定
            R.id.tv_phone -> {
                // An empty or missing stored mobile number opens the binding flow; any stored
                // number opens the already-bound screen instead.
                val phone = SPUtils.getPrefString("strmobile", null)
                if (TextUtils.isEmpty(phone)) {
                    startActivity(Intent(context, PhoneBindActivity::class.java))
                } else {
                    startActivity(Intent(context, PhoneBindedActivity::class.java))
                }
            }
            //微信账户
            R.id.ll_wx -> {
                // The two account rows differ only in the integer passed, 1 here and 2 for ll_ali.
                BindWithdrawAccountActivity.start(requireContext(), 1)
            }
            R.id.ll_ali -> {
                BindWithdrawAccountActivity.start(requireContext(), 2)
            }
            R.id.tv_help -> {
                startActivity(Intent(context, HelpCenterActivity::class.java))
            }
            R.id.yqhy -> {
                // The stored token is appended as a query parameter, so the page receives the
                // current session value at launch time.
                H5Activity.start(
                    requireContext(),
                    "新手必读",
                    "https://www.sample-site.example/pcomputer/Single.aspx?identify=whatarewords&token=${
                        SPUtils.getPrefString(
                            "strtokey",
                            ""
                        )
                    }"
                )
            }
            R.id.tv_contact -> {
                H5Activity.start(
                    requireContext(),
                    "联系我们",
                    "https://www.sample-site.example/pcomputer/Single.aspx?identify=contact&token=${
                        SPUtils.getPrefString(
                            "strtokey",
                            ""
                        )
                    }"
                )
            }
            //检查更新
            R.id.tv_update -> {
                personCenterVm.getUpdateInfo()
            }
        }
    }

    /**
     * Shows avatar, earnings, nickname and ID from the saved preferences.
     */
    private fun setUserInfo() {
        val thumb = SPUtils.getPrefString("thumb", "")
        val amount = SPUtils.getPrefString("amount", "0")
        // amount must be a numeric string, because toFloat throws otherwise; for example "12.5" is
        // shown as "12.50".
        binding.tvMyEarn.text = String.format(
            Locale.CHINA,
            "%.2f",
            amount.toFloat()
        )

        val nickname = SPUtils.getPrefString("nickname", "")
        val userid = SPUtils.getPrefString("userid", "")
        // Only this exact stored path falls back to the bundled launcher icon; any other value is
        // expanded by Constant.fillThumbPath and loaded remotely.
        if (thumb == "/file/user/default.png") {
            val request =
                GlideApp.with(requireContext()).load(R.mipmap.ic_launcher)
                    .transform(
                        MultiTransformation(CenterCrop(), RoundedCorners(10))
                    )
            request.into(binding.ivPhoto)
        } else {
            val request =
                GlideApp.with(requireContext()).load(Constant.fillThumbPath(thumb))
                    .transform(
                        MultiTransformation(CenterCrop(), RoundedCorners(10))
                    )
            request.into(binding.ivPhoto)
        }

        Log.i("**************", thumb)


        binding.tvMyEarn.text = String.format(
            Locale.CHINA,
            "%.2f",
            amount.toFloat()
        )
        binding.tvName.text = nickname
        binding.tvId.text = "ID:$userid"
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }

    private fun checkUpdate(it: JSONObject) {
        val edition = it.optDouble("edition", 0.0)
        // Only editions strictly above 1.02 count as an update: 1.03 with a non-empty deposit
        // starts CommonUtils.update, while a missing edition (0.0) or exactly 1.02 shows the
        // no-update tip. An edition above 1.02 with an empty deposit shows nothing.
        if (edition > 1.02) {
            val deposit = it.optString("deposit")
            if (!TextUtils.isEmpty(deposit)) {
                CommonUtils.update(requireContext(), deposit, edition.toString())
            }
        } else {
            TipDialog.show(
                requireActivity() as AppCompatActivity,
                "暂无更新",
                TipDialog.TYPE.WARNING
            )
        }
    }
}
