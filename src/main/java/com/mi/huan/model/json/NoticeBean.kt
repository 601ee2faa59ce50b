package com.mi.huan.model.json

import com.mi.huan.model.BaseBean

/**
 * 首页公告: only the reply's success and tips are read.
 */
class NoticeBean : BaseBean()
