/*
 * One page of earning-record rows, each row a ResultBean.
 */
package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 全部赚取记录，一页
 */
class AllBillBean : BaseListBean<AllBillBean.ResultBean>() {
    class ResultBean {
        /**
         * Empty-string defaults keep unset fields non-null.
         */
        var thumb: String = ""
        var nickname: String = ""
        var addtime: String = ""
        var remark: String = ""
    }
}
