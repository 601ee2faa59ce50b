/*
 * Shows the same check-in screen as SignActivity inside a fragment, using the same layout binding
 * and SignVm flow for digits, progress bar and purse unlock. It also requests a URL set, whose
 * keys it copies into five fields. It reads the channel list from the host activity's intent.
 * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed even though
 * the fragment instance may persist. Unlike the activity, a successful sign leaves the sign button
 * enabled and only triggers a refetch.
 */
package com.mi.huan.ui.sign

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mi.huan.R
import com.mi.huan.base.extension.toast
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.ActivitySignBinding
import com.mi.huan.model.json.ChannelBean

class SignFragment : CommonFragment(), View.OnClickListener {

    /**
     * ViewModelProvider(this) scopes SignVm to this fragment, so it is not shared with an instance
     * scoped to the host activity.
     */
    private val signVm: SignVm by lazy {
        ViewModelProvider(this).get(SignVm::class.java)
    }

    /**
     * Inflated in onCreateView with attachToRoot false, because the fragment manager attaches the
     * returned root itself.
     */
    private lateinit var binding: ActivitySignBinding

    var getSigDays: Int? = null

    private var channelList: List<ChannelBean.ResultBean>? = null

    private var url1: String? = null
    private var url2: String? = null
    private var url3: String? = null
    private var url4: String? = null
    private var url5: String? = null


    companion object {
        @JvmStatic
        fun newInstance()= SignFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initDataProgressbar()
    }

    private fun initViews() {
        // The URL request goes out before the urlData observer is registered. LiveData still hands
        // the latest value to that observer once it is added while the view is active.
        signVm.getUrls()

        // The hosting activity's intent carries the ChannelBean under "channel"; without it the
        // list stays null.
        channelList = (activity?.intent?.getSerializableExtra("channel") as ChannelBean?)?.result

        // This follows the same rule as the activity: the purse opens only when repeatnum reaches
        // 5.
        binding.tvPurse.isEnabled = false

        binding.tvPurse.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)

        binding.swipe.setColorSchemeResources(
            R.color.swipe1, R.color.swipe2, R.color.swipe3, R.color.swipe4, R.color.swipe5)
        binding.swipe.setOnRefreshListener { signVm.getSignInfo() }
    }

    private fun initDataProgressbar() {
        val progressbar = listOf(
            R.drawable.ic_sign_day0,
            R.drawable.ic_sign_day1,
            R.drawable.ic_sign_day2,
            R.drawable.ic_sign_day3,
            R.drawable.ic_sign_day4,
            R.drawable.ic_sign_day5,
        )

        // Using viewLifecycleOwner instead of the fragment means observers from an earlier view
        // are removed and not stacked up when the view is recreated.
        signVm.signInfoState.observe(viewLifecycleOwner, LoadingObserver(refresh = binding.swipe))
        signVm.signInfoData.observe(viewLifecycleOwner) {
            val sDays: String = it.optString("repeatnum", "0")
            // As on SignActivity: last digit in tvDay3, the purse opens from 5 days.
            sDays.reversed().forEachIndexed { index, c ->
                listOf(binding.tvDay3, binding.tvDay2, binding.tvDay1).getOrNull(index)?.text = c.toString()
            }
            binding.progressbar.progress = it.optInt("repeatnum", 0)
            // For example, 5 enables the purse and 3 leaves it as it was.
            if (it.optInt("repeatnum", 0) >= 5) binding.tvPurse.isEnabled = true
        }

        signVm.loadState.observe(viewLifecycleOwner, LoadingObserver(loadDialog))

        // Nothing here disables tvSign, so it can be tapped again after a successful sign.
        signVm.signData.observe(viewLifecycleOwner) {
            Log.i("**************abc", it.toString())
            Log.i("**************abc", "aAAA")
            "签到成功".toast()
            signVm.getSignInfo()
        }

        signVm.urlData.observe(viewLifecycleOwner) {
            // The fields take the keys out of order: url1 gets uri3, url2 gets uri2, url3 gets
            // uri6, url4 gets uri5 and url5 gets uri4.
            url1 = it.optString("uri3")
            url2 = it.optString("uri2")
            url3 = it.optString("uri6")
            url4 = it.optString("uri5")
            url5 = it.optString("uri4")
        }

        signVm.getRedData.observe(viewLifecycleOwner) {
            "恭喜您获得签到红包".toast()
        }

        signVm.getSignInfo()
    }

    override fun onClick(v: View?) {
        // There is no back-button branch, so a null view or any other id does nothing.
        when(v?.id) {
            R.id.tv_purse -> signVm.getSignRed()
            R.id.tv_sign -> signVm.sign()
        }
    }

}
