/*
 * Shows the daily sign-in screen backed by SignVm: a consecutive-day counter with a progress bar,
 * a sign button and a red-packet button. onCreate inflates the bindings, wires clicks and
 * pull-to-refresh, subscribes to the view model's LiveData, and only then starts the first
 * sign-info fetch, so every result reaches the views through those observers.
 */
package com.mi.huan.ui.sign

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.R
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.base.vm.EmptyLoadingObserver
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivitySignInBinding
import com.mi.huan.databinding.LayoutEmptyFirstBinding
import com.mi.huan.databinding.LayoutTopBarBinding

class SignInActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created lazily on first access through ViewModelProvider, so the same SignVm instance is
     * returned while this activity's scope lives.
     */
    private val signVm: SignVm by lazy {
        ViewModelProvider(this)[SignVm::class.java]
    }
    private lateinit var binding: ActivitySignInBinding
    private lateinit var topBarBinding: LayoutTopBarBinding
    private lateinit var emptyFirstBinding: LayoutEmptyFirstBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = binding.topBar
        emptyFirstBinding = binding.empty
        initViews()
        initData()
        // Runs after initData so the observers are already attached when the first load's states
        // and data arrive.
        signVm.getSignInfo()
    }

    private fun initViews() {
        topBarBinding.tvCenterTitle.text = "签到抢红包"
        // Stays disabled until the fetched day count reaches the threshold checked in the
        // signInfoData observer.
        binding.tvPurse.isEnabled = false
        topBarBinding.ivBack.setOnClickListener(this)
        binding.tvPurse.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
        binding.swipe.setColorSchemeResources(
            R.color.swipe1, R.color.swipe2, R.color.swipe3, R.color.swipe4, R.color.swipe5
        )
        binding.swipe.setOnRefreshListener {
            signVm.getSignInfo()
        }
    }

    private fun initData() {
        // After the first load, switch the state observer to the swipe refresh indicator
        signVm.signInfoState.observe(this, EmptyLoadingObserver(emptyFirstBinding.emptyView, {
            signVm.signInfoState.removeObservers(this)
            // LiveData hands its current value to any new observer, so clearing it stops the swipe
            // observer from replaying the first load's final state.
            signVm.signInfoState.value = null
            signVm.signInfoState.observe(
                this, LoadingObserver(refresh = binding.swipe)
            )
        }) {
            signVm.getSignInfo()
        })
        signVm.signInfoData.observe(this) { info ->
            binding.tvDay.text = info.optString("repeatnum", "0")
            // A missing key falls back to 0; for example a repeatnum of 5 fills the progress bar
            // to 5 and enables the red-packet button. Nothing here disables it again.
            val day = info.optInt("repeatnum", 0)
            binding.progressbar.progress = day
            if (day >= 5) {
                binding.tvPurse.isEnabled = true
            }
        }
        signVm.loadState.observe(
            this, LoadingObserver(dialog = loadDialog)
        )
        signVm.signData.observe(this) {
            // After a successful sign the button stays disabled, and sign info is re-fetched so
            // the counter shows the new day.
            binding.tvSign.isEnabled = false
            toast("签到成功")
            signVm.getSignInfo()
        }
        signVm.getRedData.observe(this) {
            toast("恭喜您获得签到红包")
        }
    }


    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch and is ignored.
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.tv_purse -> {
                signVm.getSignRed()
            }

            R.id.tv_sign -> {
                signVm.sign()
            }
        }
    }
}
