/*
 * Turns each channel record's embedded XML string into a flat holder of seven text fields, using
 * one pull parser that is pointed at each record's string in turn. Records with no XML are
 * skipped, so the result can be shorter than the input, and its positions need not match the
 * input's positions.
 */
package com.mi.huan.utils

import android.text.TextUtils
import com.mi.huan.model.json.ChannelBean
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object XmlUtils {

    /**
     * Holds the text of seven known tags; any tag missing from a record's XML keeps its
     * empty-string default.
     */
    data class ChannelXmlBean(
        var unionModel: String = "",
        var appId: String = "",
        var appSecret: String = "",
        var other: String = "",
        var toUrl: String = "",
        var thumb: String = "",
        var strunion: String = ""
    )

    /**
     * 解析渠道xml，每条带xml的渠道对应一个结果
     */
    fun parseChannel(sourceList: List<ChannelBean.ResultBean>?): MutableList<ChannelXmlBean> {
        val resList = mutableListOf<ChannelXmlBean>()
        /**
         * A null or empty source list returns an empty list without creating a parser.
         */
        if (!sourceList.isNullOrEmpty()) {
            // One try covers the whole loop, so a parse failure stops all later records, while the
            // beans already added are still returned.
            try {
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                for (sourceBean in sourceList) {
                    if (!TextUtils.isEmpty(sourceBean.strxml)) {
                        val bean = ChannelXmlBean()
                        // The bean is added before parsing, so it stays in the list even if its
                        // XML throws partway, left partly filled.
                        resList.add(bean)
                        parser.setInput(StringReader(sourceBean.strxml))
                        var eventType = parser.eventType
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            when (eventType) {
                                XmlPullParser.START_TAG -> {
                                    val name = parser.name
                                    // Tags are matched case-sensitively by name, unknown tags are
                                    // passed over, and a tag that appears twice keeps its last
                                    // value.
                                    when (name) {
                                        "UnionModel" -> {
                                            // nextText reads the element's text and leaves the
                                            // parser on its end tag; an element that holds child
                                            // tags throws here instead.
                                            bean.unionModel = parser.nextText()
                                        }
                                        "adAppID" -> {
                                            bean.appId = parser.nextText()
                                        }
                                        "adAppSecret" -> {
                                            bean.appSecret = parser.nextText()
                                        }
                                        "adOther" -> {
                                            bean.other = parser.nextText()
                                        }
                                        "toRedirect" -> {
                                            bean.toUrl = parser.nextText()
                                        }
                                        "Thumb" -> {
                                            bean.thumb = parser.nextText()
                                        }
                                        "strUnion"-> {
                                            bean.strunion = parser.nextText()
                                        }
                                    }
                                }
                            }
                            eventType = parser.next()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resList
    }

}
