package com.mi.huan.ui.person.help

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.model.json.HelpListBean

/**
 * 帮助文章列表，LoadMoreModule 提供分页用的 loadMoreModule
 */
class HelpCenterAdapter : BaseQuickAdapter<HelpListBean.ResultBean, BaseViewHolder>(R.layout.item_detail_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HelpListBean.ResultBean) {
        holder.setText(R.id.tv_name, item.title)
        // 复用账单行：帮助行只显示标题
        holder.setGone(R.id.iv, true).setGone(R.id.tv_time, true).setGone(R.id.tv_desc, true)
    }
}
