/*
 * Drives a daily check-in screen by observing SignVm results and sending it requests. The view
 * binding is inflated before initViews and initData run, because both read it. Sign info fills
 * three digit boxes and a progress bar and unlocks the purse button from five days. A successful
 * sign disables the sign button and refetches sign info.
 */
package com.mi.huan.ui.sign

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.R
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivitySignBinding
import com.mi.huan.utils.StatusBarUtil

class SignActivity : BaseActivity(), View.OnClickListener {

    /**
     * The lazy delegate creates the ViewModel on first access, scoped to this activity, so it
     * outlives configuration changes.
     */
    private val signVm: SignVm by lazy {
        ViewModelProvider(this).get(SignVm::class.java)
    }

    /**
     * Assigned in onCreate before initViews and initData; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySignBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initData()
    }

    private fun initViews() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarFontIconDark(this, true)

        // The purse stays disabled until the signInfoData observer sees a repeatnum of at least 5;
        // nothing here disables it again.
        binding.tvPurse.isEnabled = false

        binding.ivBack.setOnClickListener(this)
        binding.tvPurse.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)

        binding.swipe.setColorSchemeResources(
            R.color.swipe1, R.color.swipe2, R.color.swipe3, R.color.swipe4, R.color.swipe5)
        // Pull-to-refresh only re-requests sign info; the swipe layout is handed to the
        // LoadingObserver on signInfoState.
        binding.swipe.setOnRefreshListener { signVm.getSignInfo() }
    }

    private fun initData() {
        val progressbar = listOf(
            R.drawable.ic_sign1,
            R.drawable.ic_sign2,
            R.drawable.ic_sign3,
            R.drawable.ic_sign4,
            R.drawable.ic_sign5,
            R.drawable.ic_sign6,
        )
        val days = listOf(
            binding.tvDay3, binding.tvDay2, binding.tvDay1
        )

        signVm.signInfoState.observe(this, LoadingObserver(refresh = binding.swipe))
        signVm.signInfoData.observe(this) {
            // repeatnum is read twice: as text for the digit boxes and as an int for the progress
            // bar. A missing key gives "0" or 0. For example, "12" puts 2 in tvDay3 and 1 in
            // tvDay2 and leaves tvDay1 as it was. Digits beyond the last three are skipped.
            val sDays = it.optString("repeatnum", "0")

            // Last digit goes to tvDay3, the one before it to tvDay2, and so on
            sDays.toCharArray().reversedArray().forEachIndexed { index, c ->
                if (index < days.size) days[index].text = c.toString()
            }

            val allDays = it.optInt("repeatnum", 0)
            binding.progressbar.progress = allDays

            // For example, 4 days leaves the purse disabled and 5 enables it.
            if (allDays >= 5) {
                binding.tvPurse.isEnabled = true
            }
        }

        signVm.loadState.observe(this, LoadingObserver(loadDialog))

        signVm.signData.observe(this) {
            // Disabling the button blocks a second sign, and the refetch updates the counter and
            // purse state.
            binding.tvSign.isEnabled = false
            "签到成功".toast()
            signVm.getSignInfo()
        }

        signVm.getRedData.observe(this) {
            "恭喜您获得签到红包".toast()
        }

        signVm.getSignInfo()
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when(v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_purse -> signVm.getSignRed()
            R.id.tv_sign -> signVm.sign()
        }
    }


}
