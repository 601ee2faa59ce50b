package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 排行榜
 */
class RankBean : BaseListBean<RankBean.ResultBean>() {
    class ResultBean {
        //名次，从 "1" 开始
        var rownumber: String = ""
        var nickname: String = ""
        var total: String = ""
    }
}
