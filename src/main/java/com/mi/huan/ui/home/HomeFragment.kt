/*
 * Builds the home screen, which shows a banner, ten remotely supplied link addresses, task entries
 * and three earnings figures. The channel config comes from the host activity's intent. HomeVm
 * LiveData feeds the banner and the url fields, and the activity-scoped MainVm's userData triggers
 * an earnings refresh. onViewCreated registers the observers in initViews before it fires the
 * HomeVm and SplashVm requests. A single shared click listener reads the url fields at click time.
 * It routes each click to an in-app H5 page, an IntentUtils.web intent, another activity, or a
 * third-party task entry chosen by channel config.
 */
package com.mi.huan.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.GlideApp
import com.mi.huan.base.TaskConfig
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.base.vm.LoadingObserver
import com.mi.huan.databinding.FragmentHome1Binding
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.model.json.ImageListBean
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.invite.InviteActivity
import com.mi.huan.ui.main.MainVm
import com.mi.huan.ui.makemoney.MakeMoneyActivity
import com.mi.huan.ui.person.bill.withdraw.WithdrawActivity
import com.mi.huan.ui.splash.SplashVm
import com.mi.huan.utils.IntentUtils
import com.mi.huan.utils.SPUtils
import com.mi.huan.utils.ToastUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.Locale

/**
 * 首页
 */
open class HomeFragment : CommonFragment() {

    /**
     * Scoped to this fragment, so each fragment instance gets its own HomeVm; MainVm below is
     * scoped to the activity instead, so its data is shared.
     */
    private val homeVm by lazy { ViewModelProvider(this)[HomeVm::class.java] }

    private val splashVm by lazy { ViewModelProvider(this)[SplashVm::class.java] }

    private lateinit var binding: FragmentHome1Binding

    /**
     * Indexed by openTask by position, so the server's order of results decides which task button
     * maps to which channel entry.
     */
    private var channelList: List<ChannelBean.ResultBean>?=null

    /**
     * Kept whole because MakeMoneyActivity takes the full bean rather than only its result list.
     */
    private var channelBean: ChannelBean?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned here, before onViewCreated, which every later binding access depends
        // on.
        return FragmentHome1Binding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are null when the fragment has no activity or the intent lacks a "channel" extra;
        // openTask then treats every task as not yet available.
        channelList=(activity?.intent?.getSerializableExtra("channel") as ChannelBean?)?.result
        channelBean = activity?.intent?.getSerializableExtra("channel") as ChannelBean?
        initViews()
        initClicks()

        homeVm.getNotice()
        homeVm.getUrls()
        homeVm.getBanners()
        splashVm.getChannelInfo()
        setUserInfo()
    }

    private fun initViews() {

        // Ties the view model's load state to the shared loading UI for as long as the view lives.
        homeVm.loadState.observe(viewLifecycleOwner, LoadingObserver())

        /*----首页banner加载----*/
        homeVm.bannerData.observe(viewLifecycleOwner) {
            setBannerData(it)
        }

        homeVm.noticeData.observe(viewLifecycleOwner) {

        }

        /*----首页加载链接地址----*/
        homeVm.urlData.observe(viewLifecycleOwner) {
            // Keys uri1 to uri10 fill the url fields. Until this fires, the fields stay null, and
            // url.toString() calls then pass the text "null" onward.
            url1 = it.optString("uri1")
            url2 = it.optString("uri2")
            url3 = it.optString("uri3")
            url4 = it.optString("uri4")
            url5 = it.optString("uri5")
            url6 = it.optString("uri6")
            url7 = it.optString("uri7")
            url8 = it.optString("uri8")
            url9 = it.optString("uri9")
            url10 = it.optString("uri10")
        }
        //用户数据变化时，刷新收益显示
        val mainVm = ViewModelProvider(requireActivity())[MainVm::class.java]
        // The emitted value is ignored; setUserInfo re-reads the earnings from SharedPreferences,
        // so those must already be written when userData changes.
        mainVm.userData.observe(viewLifecycleOwner) {
            setUserInfo()
        }
    }

    private fun initClicks() {
        // One listener serves every view and dispatches on the clicked view's id, so the same code
        // path handles each button.
        val listener: View.OnClickListener = View.OnClickListener {
            val urls = listOf(
                url1.toString(),
                url2.toString(),
                url3.toString(),
                url4.toString(),
                url5.toString(),
                url6.toString()
            )
            val callback = { index: Int ->
            }
            when (it.id) {
                // The stored token "strtokey" is appended to the page URL; with no stored token
                // the URL ends in "token=".
                R.id.iv_contact -> H5Activity.start(
                    requireContext(),
                    "联系我们",
                    "https://www.portal.example/pcomputer/Single.aspx?identify=contact&token=" + SPUtils.getPrefString(
                        "strtokey",
                        ""
                    )
                )

                // Opens url8 in the in-app page, the same address that iv_link8 opens.
                R.id.iv_task1 -> H5Activity.start(requireContext(), "乐玩帮", url8.toString())

                // Passes the whole channel bean, which may be null if the intent had none.
                R.id.iv_task2 -> MakeMoneyActivity.start(requireContext(), channelBean)

                R.id.iv_task3 -> openTask(it.id)

                R.id.iv_task4 -> openTask(it.id)

                R.id.iv_task5 -> {
                    H5Activity.start(
                        requireContext(),
                        "新手攻略",
                        "https://www.portal.example/pcomputer/Single.aspx?identify=instruction&token=" + SPUtils.getPrefString(
                            "strtokey",
                            ""
                        )
                    )
                }

                // iv_link1 to iv_link4 go through IntentUtils.web, while iv_link5 to iv_link8 open
                // in H5Activity with a fixed title.
                R.id.iv_link1 -> startActivity(IntentUtils.web(url1))

                R.id.iv_link2 -> startActivity(IntentUtils.web(url2))

                R.id.iv_link3 -> startActivity(IntentUtils.web(url3))

                R.id.iv_link4 -> startActivity(IntentUtils.web(url4))

                R.id.iv_link5 -> H5Activity.start(requireContext(), "蜜獾", url5.toString())

                R.id.iv_link6 -> H5Activity.start(requireContext(), "蜜獾", url6.toString())

                R.id.iv_link7 -> H5Activity.start(requireContext(), "蜜獾", url7.toString())

                R.id.iv_link8 -> H5Activity.start(requireContext(), "蜜獾", url8.toString())

                R.id.tv_tx -> startActivity(Intent(context, WithdrawActivity::class.java))

                R.id.yqhy ->  startActivity(Intent(requireActivity(), InviteActivity::class.java))
            }
        }
        // Only these four views receive the listener here.
        binding.yqhy.setOnClickListener(listener)
        binding.tvTx.setOnClickListener(listener)
        binding.ivTask1.setOnClickListener(listener)
        binding.ivTask2.setOnClickListener(listener)
    }

    /**
     * Maps a task view to a channel entry by position. For example, iv_task3 gives index 2, so it
     * reads channelList[2]. An id not in the list gives -1, and getOrNull then yields null and the
     * "即将上线" toast. A missing list or a short list gives the same result.
     */
    private fun openTask(viewID: Int) {
        val index = listOf(
            R.id.iv_task1, R.id.iv_task2, R.id.iv_task3, R.id.iv_task4
        ).indexOf(viewID)

        val resultBean = channelList?.getOrNull(index)
        Log.i("***********", channelList.toString())

        when {
            resultBean == null -> ToastUtils.showToast("即将上线")

            // An entry is launched only when isdisplay is exactly "1". In that case unionmodel
            // picks the TaskConfig entry point, and any unknown name falls to the default toast.
            resultBean.isdisplay == "1" -> {
                when (resultBean.unionmodel) {
                    "爱玩" -> {
                        TaskConfig.goToAiWan(requireActivity())
                    }
                    "我玩" -> {
                        TaskConfig.goToWoWan(requireActivity())
                    }
                    "91淘金" -> {
                        TaskConfig.goToTaoJin(requireActivity())
                    }
                    "鱼玩盒子" -> {
                        TaskConfig.goToYuWanHeZi(requireActivity())
                    }
                    "麦子游" -> {
                        TaskConfig.goToMaiZiYou(requireActivity())
                    }
                    "闲娱" -> {
                        TaskConfig.goToXianYu(requireActivity())
                    }
                    "闲玩" -> {
                        TaskConfig.goToXianWan()
                    }
                    "聚力阅盟" -> {
                        TaskConfig.goToJuLiYueMeng()
                    }
                    "多游" -> {
                        TaskConfig.goToDuoYou(requireActivity())
                    }
                    "享玩" -> {
                        TaskConfig.goToXiangWan(requireActivity())
                    }
                    "嘻趣" -> {
                        TaskConfig.goToXiQu()
                    }
                    "聚享玩" -> {
                        TaskConfig.goToJxWan(requireActivity())
                    }
                    else -> {
                        ToastUtils.showToast("即将上线")
                    }
                }
            }

            else -> {
                // A hidden entry shows its own strremark text when present, and the default toast
                // otherwise.
                if (!TextUtils.isEmpty(resultBean.strremark)) {
                    ToastUtils.showToast(resultBean.strremark)
                } else {
                    ToastUtils.showToast("即将上线")
                }
            }
        }
    }

    /**
     * 设置首页的广告栏图片数据
     */
    private fun setBannerData(imageListBean: ImageListBean) {
        // Binds each result item to a banner slot and skips null data or null holders.
        val bannerAdapter = object : BannerImageAdapter<ImageListBean.ResultBean>(imageListBean.result) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: ImageListBean.ResultBean?,
                position: Int,
                size: Int
            ) {
                if (data != null && holder != null) {
                    holder.imageView?.let {
                        // The image path passes through Constant.fillThumbPath first. CenterCrop
                        // runs before RoundedCorners(20), so the 20px corners are cut from the
                        // cropped image.
                        GlideApp.with(it).load(
                            Constant.fillThumbPath(data.imglst)
                        ).transition(DrawableTransitionOptions.withCrossFade())
                            .transform(MultiTransformation(CenterCrop(), RoundedCorners(20)))
                            .into(it)
                    }
                }
            }
        }
        binding.banner.apply {
            // Ties autoplay to the view lifecycle, so the banner follows the fragment's view
            // rather than the fragment itself.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicator(CircleIndicator(context))
            setAdapter(bannerAdapter)
            setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // The position indexes the same result list the adapter was built from.
                    val url = imageListBean.result[position].url

                    if (TextUtils.isEmpty(url)) return
                    // Only URLs containing "http" open a page; any other non-empty value is
                    // ignored.
                    if (url.contains("http")) {
                        H5Activity.start(context, url = url)
                    }
                }
            })
            start()
        }
    }

    private fun setUserInfo() {
        val url = SPUtils.getPrefString("thumb", "")
        val nickName = SPUtils.getPrefString("nickname", "")

        val amount = SPUtils.getPrefString("amount", "0")
        // toFloat needs the stored text to be numeric. With the default "0" this shows "0.00", and
        // "3.5" shows "3.50".
        binding.tvMyEarn.text = String.format(
            Locale.CHINA,
            "%.2f", amount.toFloat()
        )

        val todayAmount = SPUtils.getPrefString("todayamount", "0")
        binding.tvTodayEran.text = String.format(
            Locale.CHINA,
            "%.2f", todayAmount.toFloat()
        )

        val totalAmount = SPUtils.getPrefString("totalamount", "0")
        binding.allEarn.text = String.format(
            Locale.CHINA,
            "%.2f", totalAmount.toFloat()
        )
    }

    /**
     * Set from urlData and read by the click listener at click time; url9 and url10 are filled but
     * not read by any click branch.
     */
    private var url1: String? = null
    private var url2: String? = null
    private var url3: String? = null
    private var url4: String? = null
    private var url5: String? = null
    private var url6: String? = null
    private var url7: String? = null
    private var url8: String? = null
    private var url9: String? = null
    private var url10: String? = null


    /**
     * Returns a fresh fragment with no arguments; its channel data comes from the host activity's
     * intent instead.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
