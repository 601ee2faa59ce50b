package com.mi.huan.model.json

import com.mi.huan.model.BaseBean

/**
 * 首页banner图片列表
 */
class ImageListBean : BaseBean() {
    var result: List<ResultBean> = listOf()

    class ResultBean {
        //图片地址，服务器路径或完整地址
        var imglst: String = ""
        //点击打开的链接
        var url: String = ""
    }
}
