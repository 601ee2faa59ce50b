package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 帮助中心文章列表，一页
 */
class HelpListBean : BaseListBean<HelpListBean.ResultBean>() {
    class ResultBean {
        var classid: String = ""
        var showid: String = ""
        var title: String = ""
    }
}
