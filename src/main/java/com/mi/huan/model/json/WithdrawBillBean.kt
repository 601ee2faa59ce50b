package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 提现记录，一页
 */
class WithdrawBillBean : BaseListBean<WithdrawBillBean.ResultBean>() {
    class ResultBean {
        var nickname: String = ""
        var addtime: String = ""
        var thisamount: String = ""
    }
}
