/*
 * Checks that every task wall named in the server's channel list opens with the logged-in user's
 * id and with that channel's own app id and secret. The test logs in, parses the channel list and
 * initialises TaskConfig with it. Then, for each parsed channel, it runs that wall's entry, which
 * opens the wall and reads back the ids its SDK ended up holding.
 */
package com.mi.huan.base

import androidx.appcompat.app.AppCompatActivity
import com.aiyingli.ibxmodule.IBXMainActivity
import com.aiyingli.ibxmodule.IBXSdk
import com.appcpx.sdk.category.gaoead.JieTuAd
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.duoyou.task.openapi.DyAdApi
import com.fc.tjcpl.sdk.TJSDK
import com.iBookStar.views.YmConfig
import com.mi.huan.AppTest
import com.mi.huan.utils.XmlUtils
import com.pceggs.workwall.util.PceggsWallUtils
import com.ralbelix.maiziyou.config.Config
import com.ralbelix.maiziyou.ui.MZYWebActivity
import com.toomee.mengplus.manager.TooMeeManager
import com.xianwan.sdklibrary.helper.XWADPage
import com.xianwan.sdklibrary.helper.XWAdSdk
import com.xiqu.sdklibrary.helper.XQADPage
import com.xiqu.sdklibrary.helper.XQAdSdk
import jfq.wowan.com.myapplication.PlayMeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class TaskConfigTest : AppTest() {

    @Test
    fun eachWallOpensWithTheUserAndTheChannelsIdAndSecret() {
        val uid = login("13500080001").getString("userid")
        val configs = XmlUtils.parseChannel(channels().result)
        TaskConfig.initInApp(App.app, configs)
        // Walls that take a context are opened from this activity.
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Consumes the next started intent and checks which activity it targets.
        fun opened(cls: Class<*>) = assertEquals(cls.name, nextStarted()!!.component!!.className)
        // Per channel: opens the wall, then gives what its SDK got as (user id, app id, secret).
        val walls = mapOf<String, (XmlUtils.ChannelXmlBean) -> List<String?>>(
            "闲玩" to { TaskConfig.goToXianWan(); listOf(XWADPage.lastConfig.userId, XWAdSdk.appId, XWAdSdk.appSecret) },
            "享玩" to { TaskConfig.goToXiangWan(a); listOf(PceggsWallUtils.userId, PceggsWallUtils.appId, PceggsWallUtils.appSecret) },
            "嘻趣" to { TaskConfig.goToXiQu(); listOf(XQADPage.lastConfig.userId, XQAdSdk.appId, XQAdSdk.appSecret) },
            "聚享玩" to { TaskConfig.goToJxWan(a); listOf(TooMeeManager.userId, TooMeeManager.mid, TooMeeManager.token) },
            "爱玩" to { TaskConfig.goToAiWan(a); opened(IBXMainActivity::class.java); IBXSdk.getInstance().run { listOf(userId, appId, appSecret) } },
            "鱼玩盒子" to { TaskConfig.goToYuWanHeZi(a); opened(YwSDK_WebActivity::class.java); listOf(YwSDK.mediaUserId, YwSDK.appId, YwSDK.appSecret) },
            "多游" to { TaskConfig.goToDuoYou(a); DyAdApi.getDyAdApi().run { listOf(userId, appId, appSecret) } },
            "我玩" to { TaskConfig.goToWoWan(a); listOf(PlayMeUtil.userId, PlayMeUtil.appId, PlayMeUtil.appSecret) },
            // 聚力阅盟 takes no secret, 闲娱 no app id.
            "聚力阅盟" to { TaskConfig.goToJuLiYueMeng(); listOf(YmConfig.outUserId, YmConfig.appId, it.appSecret) },
            "麦子游" to { TaskConfig.goToMaiZiYou(a); opened(MZYWebActivity::class.java); listOf(Config.MZY_U_ID, Config.MZY_APP_ID, Config.MZY_APP_KEY) },
            "闲娱" to { TaskConfig.goToXianYu(a); JieTuAd.last.run { listOf(userId, it.appId, appKey) } },
            "91淘金" to { TaskConfig.goToTaoJin(a); listOf(TJSDK.userId, TJSDK.appId, TJSDK.appSecret) }
        )
        // The wall table must cover exactly the channel names from the server, so an unknown or
        // missing channel fails here before any wall opens.
        assertEquals(configs.map { it.unionModel }.toSet(), walls.keys)
        // Walls open in the server's channel order, not in the map's order.
        for (c in configs) {
            // The channel name is the failure message; where an entry returns it.appSecret, the
            // secret is compared with itself, so only the user id and app id are really checked.
            assertEquals(c.unionModel, listOf(uid, c.appId, c.appSecret), walls.getValue(c.unionModel)(c))
        }
        // IBXSdk's page address is built from the test server's URL.
        assertEquals(server.url() + "/h5/aiwan.html", IBXSdk.getInstance().url)
    }
}
