/*
 * Keeps the app id and secret pairs for a set of task and offerwall SDKs, lets a list of channel
 * beans overwrite them, and initializes part of those SDKs at startup. The goTo methods each open
 * one SDK's task screen for the user id stored under the "userid" preference, passing "" when that
 * preference is absent. initInApp must run before goToXianWan, goToXiQu, goToYuWanHeZi, goToWoWan
 * and goToMaiZiYou, whose SDKs are initialized only there. The other goTo methods initialize their
 * SDK on each call with the values held at that time.
 */
package com.mi.huan.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.aiyingli.ibxmodule.IBXMainActivity
import com.aiyingli.ibxmodule.IBXSdk
import com.appcpx.sdk.category.gaoead.JieTuAd
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.duoyou.task.openapi.DyAdApi
import com.fc.tjcpl.sdk.TJSDK
import com.iBookStar.views.YmConfig
import com.mi.huan.utils.LogCat
import com.mi.huan.utils.SPUtils
import com.mi.huan.utils.XmlUtils
import com.ralbelix.maiziyou.MZYSDKHelper
import com.pceggs.workwall.util.PceggsWallUtils
import com.toomee.mengplus.common.TooMeeConstans
import com.toomee.mengplus.common.widget.TooMeeImageLoader
import com.toomee.mengplus.manager.TooMeeManager
import com.xianwan.sdklibrary.helper.XWADPage
import com.xianwan.sdklibrary.helper.XWADPageConfig
import com.xianwan.sdklibrary.helper.XWAdSdk
import com.xiqu.sdklibrary.helper.XQADPage
import com.xiqu.sdklibrary.helper.XQADPageConfig
import com.xiqu.sdklibrary.helper.XQAdSdk
import com.zwang.fastlib.utils.SystemUtils
import jfq.wowan.com.myapplication.PlayMeUtil

/**
 * Each pair keeps its default until setConfig replaces it. JULIYUEMENG_APP_ID is public because
 * App.onCreate reads it.
 */
object TaskConfig {
    //闲玩
    private var XIANWAN_APP_ID = "1"
    private var XIANWAN_APP_SECRET = "1"
    //享玩
    private var XIANGWAN_APP_ID = "1"
    private var XIANGWAN_APP_SECRET = "1"
    //嘻趣
    private var XIQU_APP_ID = "1"
    private var XIQU_APP_SECRET = "1"
    //聚享玩
    private var JXW_APP_MID = "1"
    private var JXW_APP_TOKEN = "1"
    //爱玩
    private var AIWAN_APP_ID = "1"
    private var AIWAN_APP_SECRET = "1"
    private var AIWAN_APP_URL = "1"
    //鱼玩
    private var YUWAN_APP_ID = "1"
    private var YUWAN_APP_SECRET = "1"
    //多游
    private var DUOYOU_APP_ID = "1"
    private var DUOYOU_APP_SECRET = "1"
    //我玩
    private var WOWAN_APP_ID = "1"
    private var WOWAN_APP_SECRET = "1"
    //聚力阅盟
    var JULIYUEMENG_APP_ID = "1"
    //麦子游
    private var MAIZIYOU_APP_ID = "1"
    private var MAIZIYOU_APP_SECRET = "1"
    //闲娱
    private var XIANYU_APP_ID = "1"
    private var XIANYU_APP_SECRET = "1"
    //91淘金
    private var TAOJIN_APP_ID = "1"
    private var TAOJIN_APP_SECRET = "1"


    /**
     * setConfig runs first so that the init calls below use the channel values. A null list keeps
     * every default.
     */
    fun initInApp(app:Application,list:List<XmlUtils.ChannelXmlBean>?){
        setConfig(list)

        //闲玩
        XWAdSdk.init(app, XIANWAN_APP_ID, XIANWAN_APP_SECRET)
        //享玩
        XWAdSdk.showLOG(false)
        // The XIANGWAN id and secret are not given here; goToXiangWan passes them on each call.
        // The authority is built as packageName + ".fileprovider", and FileProvider lookups
        // succeed only when it matches a declared provider authority.
        PceggsWallUtils.init(app)
        PceggsWallUtils.setAuthorities(app.packageName + ".fileprovider")
        //嘻趣
        XQAdSdk.init(app, XIQU_APP_ID, XIQU_APP_SECRET)
        // Turns off the XQ SDK's own logging.
        XQAdSdk.showLOG(false)
        //鱼玩
        YwSDK.init(app, YUWAN_APP_SECRET, YUWAN_APP_ID, "", Constant.OAID)
        // APP_DEBUG is false, so debug mode stays off. The init above takes the secret before the
        // id and captures the OAID held at that moment; goToYuWanHeZi refreshes the OAID later.
        if (Constant.APP_DEBUG) YwSDK.setDebugMode()
        //我玩
        PlayMeUtil.init(app, app.packageName + ".fileprovider")
        //麦子游
        MZYSDKHelper.getInstance().init(app, MAIZIYOU_APP_ID, MAIZIYOU_APP_SECRET)
        //聚力阅盟
        YmConfig.initNovel(app, JULIYUEMENG_APP_ID)
    }

    /**
     * Matches each bean's unionModel against fixed labels and ignores any label it does not know.
     * When a label repeats, the later bean wins: with two "享玩" beans carrying ids a and then c,
     * XIANGWAN_APP_ID ends as c. For "爱玩", the URL is also taken from other. For "聚力阅盟", only the
     * id is taken. For "聚享玩", appId becomes the MID and appSecret the token. The "鱼玩盒子" label
     * fills the YUWAN pair.
     */
    private fun setConfig(list:List<XmlUtils.ChannelXmlBean>?) {
        if(list!=null){
            for (bean in list) {
                // Each bean is logged before it is matched.
                LogCat.d(bean.toString())
                when (bean.unionModel) {
                    "享玩" -> {
                        XIANGWAN_APP_ID = bean.appId
                        XIANGWAN_APP_SECRET = bean.appSecret
                    }
                    "嘻趣" -> {
                        XIQU_APP_ID = bean.appId
                        XIQU_APP_SECRET = bean.appSecret
                    }
                    "多游" -> {
                        DUOYOU_APP_ID = bean.appId
                        DUOYOU_APP_SECRET = bean.appSecret
                    }
                    "我玩" -> {
                        WOWAN_APP_ID = bean.appId
                        WOWAN_APP_SECRET = bean.appSecret
                    }
                    "爱玩" -> {
                        AIWAN_APP_ID = bean.appId
                        AIWAN_APP_SECRET = bean.appSecret
                        AIWAN_APP_URL = bean.other
                    }
                    "闲娱" -> {
                        XIANYU_APP_ID = bean.appId
                        XIANYU_APP_SECRET = bean.appSecret
                    }
                    "闲玩" -> {
                        XIANWAN_APP_ID = bean.appId
                        XIANWAN_APP_SECRET = bean.appSecret
                    }
                    "91淘金" -> {
                        TAOJIN_APP_ID = bean.appId
                        TAOJIN_APP_SECRET = bean.appSecret
                    }
                    "聚享玩" -> {
                        JXW_APP_MID = bean.appId
                        JXW_APP_TOKEN = bean.appSecret
                    }
                    "麦子游" -> {
                        MAIZIYOU_APP_ID = bean.appId
                        MAIZIYOU_APP_SECRET = bean.appSecret
                    }
                    "聚力阅盟" -> {
                        JULIYUEMENG_APP_ID = bean.appId
                    }
                    "鱼玩盒子" -> {
                        YUWAN_APP_ID = bean.appId
                        YUWAN_APP_SECRET = bean.appSecret
                    }
                }
            }
        }
    }

    /**
     * Relies on the XWAdSdk.init call in initInApp. It opens page type 0 titled "试玩大厅" and passes
     * the current OAID as the MSA OAID.
     */
    fun goToXianWan() {
        val userId = SPUtils.getPrefString("userid", "")
        val builder = XWADPageConfig.Builder(userId)
                .pageType(0)
                .actionBarTitle("试玩大厅")
        builder.msaOAID(Constant.OAID)
        val config = builder.build()
        XWADPage.jumpToAD(config)
    }

    /**
     * On Android 10 (Q) and above, both oaid and deviceId are Constant.OAID. Below Q, deviceId
     * joins IMEI slot 0, IMEI slot 1 and the MEID with commas, as "imei0,imei1,meid", and the oaid
     * argument carries the device IMEI.
     */
    fun goToXiangWan(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        var oaid: String
        var deviceId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            oaid = Constant.OAID
            deviceId = Constant.OAID
        } else {
            deviceId = SystemUtils.getIMEI(activity, 0)!! + "," + SystemUtils.getIMEI(activity, 1) + "," + SystemUtils.getMEID(activity)
            oaid = SystemUtils.getDeviceIMEI(activity)
        }
        PceggsWallUtils.loadAd(activity, XIANGWAN_APP_ID, XIANGWAN_APP_SECRET, userId, oaid, deviceId)
    }

    /**
     * Same flow as goToXianWan, using the XQ classes, so it depends on the XQAdSdk.init call in
     * initInApp.
     */
    fun goToXiQu() {
        val userId = SPUtils.getPrefString("userid", "")
        val builder = XQADPageConfig.Builder(userId)
                .pageType(0)
                .actionBarTitle("试玩大厅")
        builder.msaOAID(Constant.OAID)
        val config = builder.build()
        XQADPage.jumpToAD(config)
    }

    fun goToJxWan(activity: Activity) {
        // Builds the combined identifier, for example "oaid,abc|android_id,123", and uses "oaid,"
        // + "" when no OAID is known.
        val deviceId = "oaid," + Constant.OAID + "|android_id," + SystemUtils.getAndroidId(App.app)
        // This global flag is set before init and start, so it is already in effect when the
        // screen opens.
        TooMeeConstans.IS_OPEN_WEBVIEW_ONPAUSE = false
        val userId = SPUtils.getPrefString("userid", "")
        TooMeeManager.init(activity, JXW_APP_MID, userId, JXW_APP_TOKEN, deviceId, object : TooMeeImageLoader {
            // Callbacks given to the SDK for its images: a null view is ignored, and images load
            // center-cropped through Glide, tied to the launching activity.
            override fun loadImage(imagePath: String?, imageView: ImageView?) {
                if (imageView == null) return
                GlideApp.with(activity).load(imagePath)
                        .centerCrop()
                        .into(imageView)
            }

            // Variant for drawable resource ids, following the same null check and crop.
            override fun loadImage(imageDrawable: Int, imageView: ImageView?, errorDrawable: Int) {
                if (imageView == null) return
                GlideApp.with(activity).load(imageDrawable)
                        .centerCrop()
                        .into(imageView)
            }
        })
        // TooMeeManager is initialized again on every call before start.
        TooMeeManager.start(activity)
    }

    /**
     * Initializes IBXSdk on every call. The id is OAID on Q and above and the device IMEI below Q.
     * AIWAN_APP_URL comes from the bean's other field. The id and URL are logged, then
     * IBXMainActivity is launched.
     */
    fun goToAiWan(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        var oaid: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            oaid = Constant.OAID
        } else {
            oaid = SystemUtils.getDeviceIMEI(App.app)
        }
        IBXSdk.getInstance().init(App.app, AIWAN_APP_ID, userId, oaid, AIWAN_APP_SECRET,AIWAN_APP_URL)
        Log.i("AIWAN_APP_ID",AIWAN_APP_ID)
        Log.i("AIWAN_APP_URL",AIWAN_APP_URL)
        activity.startActivity(Intent(activity, IBXMainActivity::class.java))
    }

    fun goToYuWanHeZi(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        // Refreshes the OAID only when one is known, so the SDK is never handed an empty value.
        if (!TextUtils.isEmpty(Constant.OAID)) {
            YwSDK.refreshOaid(Constant.OAID)
        }
        YwSDK.refreshMediaUserId(userId)
        // When checkInit reports false, the method returns without opening anything.
        if (YwSDK.checkInit()) {
            YwSDK_WebActivity.open(activity)
        }
    }

    /**
     * Initializes DyAdApi from the given activity on every call. The OAID is pushed before
     * jumpAdList opens the list.
     */
    fun goToDuoYou(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")

        //重要：SDK初始化需要有appId和appKey
        DyAdApi.getDyAdApi().init(activity, DUOYOU_APP_ID, DUOYOU_APP_SECRET, null, false)
        //设置标题栏名字
        DyAdApi.getDyAdApi().setTitle("试玩大厅")
        //重要：把oaid传到SDK
        DyAdApi.getDyAdApi().putOAID(activity, Constant.OAID)
        //跳转广告列表
        DyAdApi.getDyAdApi().jumpAdList(activity, userId, 0)
    }

    fun goToWoWan(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        // Uses the Android ID on Q and above and the device IMEI below Q; the OAID goes in as a
        // separate argument. PlayMeUtil must already be initialized by initInApp.
        val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) SystemUtils.getAndroidId(activity) else SystemUtils.getDeviceIMEI(activity)
        PlayMeUtil.openIndex(activity, WOWAN_APP_ID, userId, imei, Constant.OAID, WOWAN_APP_SECRET)
    }

    /**
     * YmConfig was initialized in App.onCreate and in initInApp. The out user id is set before the
     * reader opens so the reader session is tied to that user.
     */
    fun goToJuLiYueMeng() {
        val userId = SPUtils.getPrefString("userid", "")
        YmConfig.setOutUserId(userId)
        YmConfig.openReader()
    }

    fun goToMaiZiYou(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        MZYSDKHelper.getInstance().setUserId(userId)
        // The OAID is handed over only on Q and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MZYSDKHelper.getInstance().setOAId(Constant.OAID)
        }
        MZYSDKHelper.getInstance().jumpIn(activity);
    }

    fun goToXianYu(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        var codeUrl: String? = null
        //渠道
        var canal: String? = null

        // Constructing JieTuAd is the whole action: channel and code URL are null, and the
        // instance is not kept.
        JieTuAd(activity, canal, XIANYU_APP_SECRET, userId, codeUrl, false, Constant.OAID)
    }

    fun goToTaoJin(activity: Activity) {
        val userId = SPUtils.getPrefString("userid", "")
        // Initializes TJSDK on every call with the current id, secret and user id, then shows its
        // screen.
        TJSDK.init(TAOJIN_APP_ID,TAOJIN_APP_SECRET,userId)
        TJSDK.show(activity)
    }
}
