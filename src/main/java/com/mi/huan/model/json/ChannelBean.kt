package com.mi.huan.model.json

import com.mi.huan.model.BaseBean
import java.io.Serializable

/**
 * 渠道列表 (UnionChannel.aspx). Serializable because it travels in the "channel" intent extra.
 */
class ChannelBean : BaseBean(), Serializable {
    var result: List<ResultBean>? = null

    class ResultBean : Serializable {
        //渠道配置xml，XmlUtils.parseChannel 解析
        var strxml: String = ""
        //"1" 为已上线
        var isdisplay: String = ""
        //渠道名称，决定打开哪个任务墙
        var unionmodel: String = ""
        //未上线时的提示
        var strremark: String = ""
        //显示的标题
        var strunion: String = ""

        fun getstrUnion(): String = strunion
    }
}
