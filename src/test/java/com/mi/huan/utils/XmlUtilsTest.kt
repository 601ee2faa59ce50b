package com.mi.huan.utils

import com.mi.huan.AppTest
import com.mi.huan.model.json.ChannelBean
import org.junit.Assert.assertEquals
import org.junit.Test

class XmlUtilsTest : AppTest() {

    @Test
    fun parsesEachChannelDocumentSkippingEmptyOnesAndKeepingWhatABrokenOneGave() {
        val sources = listOf(
            "",
            "<xml><Extra>x</Extra><UnionModel>多游</UnionModel><Group><adAppID>dy1</adAppID></Group>" +
                "<adAppSecret>k1</adAppSecret><Thumb>/t.png</Thumb><strUnion>多游</strUnion></xml>",
            "<xml><UnionModel>闲玩</UnionModel><adAppID>xw"
        ).map { ChannelBean.ResultBean().apply { strxml = it } }
        val parsed = XmlUtils.parseChannel(sources)
        assertEquals(
            listOf(
                XmlUtils.ChannelXmlBean("多游", "dy1", "k1", "", "", "/t.png", "多游"),
                XmlUtils.ChannelXmlBean(unionModel = "闲玩")
            ), parsed
        )
    }
}
