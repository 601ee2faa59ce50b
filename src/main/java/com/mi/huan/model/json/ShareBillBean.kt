package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 分享(学徒)收入记录，一页
 */
class ShareBillBean : BaseListBean<ShareBillBean.ResultBean>() {
    class ResultBean {
        var thumb: String = ""
        var nickname: String = ""
        var addtime: String = ""
        var remark: String = ""
    }
}
