package com.mi.huan.model.json

import com.mi.huan.model.BaseListBean

/**
 * 任务赚钱记录，一页
 */
class TaskBillBean : BaseListBean<TaskBillBean.ResultBean>() {
    class ResultBean {
        var nickname: String = ""
        var addtime: String = ""
        var appname: String = ""
        var amount: String = ""
    }
}
