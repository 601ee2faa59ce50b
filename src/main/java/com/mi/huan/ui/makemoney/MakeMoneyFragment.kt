/*
 * Shows four earning-channel tiles built from the ChannelBean list passed in the host activity's
 * intent, and opens the matching task screen when a tile is tapped. onViewCreated reads the list,
 * fills titles, remarks and thumbnails in initView, then registers LiveData observers in initData.
 * Those observers copy the view model's URL and user JSON into fields. onClick reads the stored
 * user flag to choose between openTask and a toast. openTask maps the tapped view to a list index
 * and dispatches on that entry's fields.
 */
package com.mi.huan.ui.makemoney

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.TaskConfig
import com.mi.huan.base.extension.loadImage
import com.mi.huan.base.ui.CommonFragment
import com.mi.huan.databinding.FragmentMakemoneyBinding
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.utils.StatusBarUtil
import com.mi.huan.utils.ToastUtils
import com.mi.huan.utils.XmlUtils
import org.json.JSONObject

class MakeMoneyFragment : CommonFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): MakeMoneyFragment {
            return MakeMoneyFragment()
        }
    }

    private lateinit var binding: FragmentMakemoneyBinding

    /**
     * Filled by the urlData observer from keys uri9 to uri12; empty strings if a key is absent,
     * since optString is used.
     */
    private var url1: String? = null
    private var url2: String? = null
    private var url3: String? = null
    private var url4: String? = null

    /**
     * Holds the "success" flag from the latest userData; tiles open tasks only while it is true.
     */
    var isBan: Boolean? = false
    /**
     * Holds the "tips" text shown when a tap is refused; stays "error" until the first userData
     * arrives.
     */
    var tps: String? = "error"
    private var channelList: List<ChannelBean.ResultBean>? = null

    /**
     * Scoped to this fragment, so the same MakeMoneyVm instance outlives configuration changes of
     * the view.
     */
    private val makeMoneyVm by lazy {
        ViewModelProvider(this).get(MakeMoneyVm::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMakemoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity's intent carries the ChannelBean under "channel"; without it the list
        // stays null.
        channelList = (activity?.intent?.getSerializableExtra("channel") as ChannelBean?)?.result
        // initView must run first because it reads channelList and starts getUrls; initData then
        // attaches observers to the results.
        initView()
        initData()

        // Loads the user state up front so isBan and tps are set before the first tap.
        makeMoneyVm.getUserInfo()
    }

    private fun initView() {
        StatusBarUtil.transparentStatusBar(requireActivity())
        StatusBarUtil.setStatusBarFontIconDark(requireActivity(), true)
        makeMoneyVm.getUrls()
        // 隐藏返回按钮
        binding.ivBack.visibility = View.INVISIBLE
        // Positions 0 to 3 are indexed directly, so a non-null list needs at least four entries; a
        // null list leaves the texts null.
        binding.ivMkTit1.text = channelList?.get(0)?.getstrUnion()
        binding.ivMkTit2.text = channelList?.get(1)?.getstrUnion()
        binding.ivMkTit3.text = channelList?.get(2)?.getstrUnion()
        binding.ivMkTit4.text = channelList?.get(3)?.getstrUnion()
        binding.vice1.text = channelList?.get(0)?.strremark
        binding.vice2.text = channelList?.get(1)?.strremark
        binding.vice3.text = channelList?.get(2)?.strremark
        binding.vice4.text = channelList?.get(3)?.strremark
        binding.ivMk1.setOnClickListener(this)
        // The thumbnails come from this parsed copy rather than channelList, and channel[0] to
        // channel[3] are read below.
        val channel = XmlUtils.parseChannel(channelList)
        binding.ivMk1.setOnClickListener(this)
        binding.ivMk2.setOnClickListener(this)
        binding.ivMk3.setOnClickListener(this)
        binding.ivMk4.setOnClickListener(this)
        binding.ivMk1.loadImage(Constant.fillThumbPath(channel[0].thumb).toString())
        binding.ivMk2.loadImage(Constant.fillThumbPath(channel[1].thumb).toString())
        binding.ivMk3.loadImage(Constant.fillThumbPath(channel[2].thumb).toString())
        binding.ivMk4.loadImage(Constant.fillThumbPath(channel[3].thumb).toString())
    }

    private fun initData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on each onViewCreated.
        makeMoneyVm.urlData.observe(viewLifecycleOwner, Observer<JSONObject> {
            url1 = it.optString("uri9")
            url2 = it.optString("uri10")
            url3 = it.optString("uri11")
            url4 = it.optString("uri12")
        })

        makeMoneyVm.userData.observe(viewLifecycleOwner, Observer<JSONObject> {
            // optBoolean returns false when "success" is missing, which makes every tile show tps.
            isBan = it.optBoolean("success")
            tps = it.optString("tips")
        })
    }

    /**
     * All four branches behave the same. Each one refreshes the user info, then decides using the
     * isBan value that the observer has already stored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_mk1 -> {
                makeMoneyVm.getUserInfo()
                if (isBan != null && isBan!!) {
                    openTask(v!!.id)
                } else {
                    ToastUtils.showToast(tps)
                }
            }
            R.id.iv_mk2 -> {
                makeMoneyVm.getUserInfo()
                if (isBan != null && isBan!!) {
                    openTask(v!!.id)
                } else {
                    ToastUtils.showToast(tps)
                }
            }
            R.id.iv_mk3 -> {
                makeMoneyVm.getUserInfo()
                if (isBan != null && isBan!!) {
                    openTask(v!!.id)
                } else {
                    ToastUtils.showToast(tps)
                }
            }
            R.id.iv_mk4 -> {
                makeMoneyVm.getUserInfo()
                if (isBan != null && isBan!!) {
                    openTask(v!!.id)
                } else {
                    ToastUtils.showToast(tps)
                }
            }
        }
    }

    private fun openTask(viewID: Int) {
        // Maps the tapped view to a list position, for example iv_mk3 gives index 2. An id not in
        // the array gives -1, which getOrNull turns into null.
        val index = arrayListOf(R.id.iv_mk1, R.id.iv_mk2, R.id.iv_mk3, R.id.iv_mk4).indexOf(viewID)
        val resultBean = channelList?.getOrNull(index)
        Log.i("***********", channelList.toString())
        Log.i("***********", JSON.toJSONString(resultBean))
        val message = "即将上线"

        // If there is no entry at that position, the "coming soon" message is shown.
        if (resultBean == null) {
            ToastUtils.showToast(message)
        } else if (resultBean.isdisplay == "1") {
            when (resultBean.unionmodel) {
                "爱玩" -> {
                    TaskConfig.goToAiWan(requireActivity())
                    return
                }
                "多游" -> {
                    TaskConfig.goToDuoYou(requireActivity())
                    return
                }
                "聚享玩" -> {
                    TaskConfig.goToJxWan(requireActivity())
                    return
                }
                "麦子游" -> {
                    TaskConfig.goToMaiZiYou(requireActivity())
                    return
                }
                "聚力阅盟" -> {
                    TaskConfig.goToJuLiYueMeng()
                    return
                }
                "鱼玩盒子" -> {
                    TaskConfig.goToYuWanHeZi(requireActivity())
                    return
                }
                "闲娱" -> {
                    TaskConfig.goToXianYu(requireActivity())
                    return
                }
                "91淘金" -> {
                    TaskConfig.goToTaoJin(requireActivity())
                    return
                }
                "享玩" -> {
                    TaskConfig.goToXiangWan(requireActivity())
                    return
                }
                "嘻趣" -> {
                    TaskConfig.goToXiQu()
                    return
                }
                "闲玩" -> {
                    TaskConfig.goToXianWan()
                    return
                }
                "我玩" -> {
                    TaskConfig.goToWoWan(requireActivity())
                    return
                }
            }
            // Reached only when a displayed entry's unionmodel matches none of the cases above.
            ToastUtils.showToast(message)
        } else {
            // A hidden entry shows its own strremark, or the default message when that remark is
            // null or empty.
            ToastUtils.showToast(if (TextUtils.isEmpty(resultBean.strremark)) message else resultBean.strremark)
        }
    }
}
