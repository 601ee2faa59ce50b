/*
 * Shows the earn-money task screen, which is launched through start with a ChannelBean extra.
 * onCreate reads the channel list from the intent, asks MakeMoneyVm for task URLs, wires the click
 * listeners and then observes the URL data. A text-task click opens H5Activity with the URL cached
 * from the latest urlData value. An image click goes through openTask, which maps the image to a
 * channel entry and passes control to a TaskConfig route chosen by that entry's unionmodel label.
 * Missing, hidden or unrecognised entries end in a toast.
 */
package com.mi.huan.ui.makemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.mi.huan.R
import com.mi.huan.base.TaskConfig
import com.mi.huan.base.ui.BaseActivity
import com.mi.huan.databinding.ActivityMakeMoneyBinding
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.ui.H5Activity
import com.mi.huan.ui.sign.SignActivity
import com.mi.huan.utils.StatusBarUtil
import com.mi.huan.utils.ToastUtils
import com.mi.huan.utils.XmlUtils

class MakeMoneyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created on first use in onCreate and scoped to this activity through ViewModelProvider, so
     * it survives configuration changes.
     */
    private val makeMoneyVm: MakeMoneyVm by lazy {
        ViewModelProvider(this).get(
            MakeMoneyVm::class.java
        )
    }

    private var channelData: ChannelBean? = null
    private var channelList: List<ChannelBean.ResultBean>? = null
    /**
     * Filled by the urlData observer from keys uri1 to uri7, and each is read by one of the
     * tv_task3 to tv_task9 clicks, offset by two: tv_task3 uses url1.
     */
    private var url1: String? = null
    private var url2: String? = null
    private var url3: String? = null
    private var url4: String? = null
    private var url5: String? = null
    private var url6: String? = null
    private var url7: String? = null
    private var url8: String? = null

    private lateinit var binding: ActivityMakeMoneyBinding

    companion object {
        @JvmStatic
        fun start(context: Context, data: ChannelBean?) {
            val intent = Intent(context, MakeMoneyActivity::class.java)
            intent.putExtra("channel", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the "channel" extra both stay null.
        channelList = (intent?.getSerializableExtra("channel") as ChannelBean?)?.result
        channelData = intent?.getSerializableExtra("channel") as ChannelBean?
        binding = ActivityMakeMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The URLs are requested before initData attaches its observer, and the url fields stay
        // null until urlData delivers a value to that observer.
        makeMoneyVm.getUrls()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.setStatusBarFontIconDark(this, true)
        // Receives the result list of the extra, which is null when the activity started without
        // one.
        XmlUtils.parseChannel(channelData?.result)
        binding.ivBack.setOnClickListener(this)
        binding.tvTask3.setOnClickListener(this)
        binding.tvTask4.setOnClickListener(this)
        binding.tvTask5.setOnClickListener(this)
        binding.tvTask6.setOnClickListener(this)
        binding.tvTask7.setOnClickListener(this)
        binding.tvTask8.setOnClickListener(this)
        binding.tvTask9.setOnClickListener(this)
        binding.tvTask10.setOnClickListener(this)
        binding.goSign.setOnClickListener(this)
        XmlUtils.parseChannel(channelList)
    }

    private fun initData() {
        makeMoneyVm.urlData.observe(this, {
            // Every key is read with optString rather than a throwing getter, so a missing key
            // does not stop the remaining fields from being set.
            url1 = it.optString("uri1")
            url2 = it.optString("uri2")
            url3 = it.optString("uri3")
            url4 = it.optString("uri4")
            url5 = it.optString("uri5")
            url6 = it.optString("uri6")
            url7 = it.optString("uri7")
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            // The four image IDs share one branch, and openTask turns the ID into a list position.
            R.id.iv_mk1, R.id.iv_mk2, R.id.iv_mk3, R.id.iv_mk4 -> {
                v?.id?.let { openTask(it) }
            }
            R.id.tv_task3 -> {
                // Every task button uses the same page title and differs only in the URL field it
                // passes.
                H5Activity.start(this, "乐玩帮", "$url1")
            }
            R.id.tv_task4 -> {
                H5Activity.start(this, "乐玩帮", "$url2")
            }
            R.id.tv_task5 -> {
                H5Activity.start(this, "乐玩帮", "$url3")
            }
            R.id.tv_task6 -> {
                H5Activity.start(this, "乐玩帮", "$url4")
            }
            R.id.tv_task7 -> {
                H5Activity.start(this, "乐玩帮", "$url5")
            }
            R.id.tv_task8 -> {
                H5Activity.start(this, "乐玩帮", "$url6")
            }
            R.id.tv_task9 -> {
                H5Activity.start(this, "乐玩帮", "$url7")
            }
            R.id.tv_task10 -> {
                ToastUtils.showToast("开发中")
            }
            // The sign button opens SignActivity without any extras.
            R.id.go_sign -> {
                startActivity(
                    Intent(
                        this,
                        SignActivity::class.java
                    )
                )
            }
        }
    }

    // The position of the clicked image picks the matching channel entry
    private fun openTask(viewID: Int) {
        // indexOf gives 0 to 3 for the four images and -1 for any other ID. getOrNull then returns
        // null for -1 or for a position past the list end, for example iv_mk3 (index 2) with a
        // two-entry list.
        val index =
            arrayListOf(R.id.iv_mk1, R.id.iv_mk2, R.id.iv_mk3, R.id.iv_mk4).indexOf(viewID)
        val resultBean = channelList?.getOrNull(index)
        // Logs the whole list and the chosen bean serialized by fastjson, which prints null when
        // no entry was found.
        Log.i("***********", "${channelList}")
        Log.i("***********", JSON.toJSONString(resultBean))
        val message = resultBean?.strremark
        val back = "即将上线"
        if (resultBean == null) {
            ToastUtils.showToast(back)
        } else {
            // Only the exact string "1" counts as displayed; any other value, including null,
            // takes the remark branch.
            val isdisplay = resultBean.isdisplay == "1"
            if (isdisplay) {
                val unionmodel = resultBean.unionmodel
                // Each recognised label launches its TaskConfig route and returns at once, so only
                // an unmatched label reaches the fallback toast below.
                when (unionmodel) {
                    "享玩" -> {
                        TaskConfig.goToXiangWan(this)
                        return
                    }
                    "聚力阅盟" -> {
                        TaskConfig.goToJuLiYueMeng()
                        return
                    }
                    "爱玩" -> {
                        TaskConfig.goToAiWan(this)
                        return
                    }
                    "闲娱" -> {
                        TaskConfig.goToXianYu(this)
                        return
                    }
                    "嘻趣" -> {
                        TaskConfig.goToXiQu()
                        return
                    }
                    "麦子游" -> {
                        TaskConfig.goToMaiZiYou(this)
                        return
                    }
                    "聚享玩" -> {
                        TaskConfig.goToJxWan(this)
                        return
                    }
                    "我玩" -> {
                        TaskConfig.goToWoWan(this)
                        return
                    }
                    "91淘金" -> {
                        TaskConfig.goToTaoJin(this)
                        return
                    }
                    "闲玩" -> {
                        TaskConfig.goToXianWan()
                        return
                    }
                    "鱼玩盒子" -> {
                        TaskConfig.goToYuWanHeZi(this)
                        return
                    }
                    "多游" -> {
                        TaskConfig.goToDuoYou(this)
                        return
                    }
                }
                ToastUtils.showToast(back)
            } else {
                // A hidden entry shows its own strremark when that text is non-empty, and
                // otherwise the shared fallback text.
                if (!message.isNullOrEmpty()) {
                    ToastUtils.showToast(message)
                } else {
                    ToastUtils.showToast(back)
                }
            }
        }
    }
}
