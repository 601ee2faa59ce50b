/*
 * Binds task income rows into the detail-list item layout, using the stored thumb preference as
 * every row's image and building each description from the entry's app name and amount.
 */
package com.mi.huan.ui.person.bill.list

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.model.json.TaskBillBean
import com.mi.huan.utils.SPUtils

class TaskListAdapter :
    BaseQuickAdapter<TaskBillBean.ResultBean, BaseViewHolder>(R.layout.item_detail_list),
    LoadMoreModule {

    /**
     * Read once, on first access, and then reused for all rows.
     */
    val thumb by lazy { SPUtils.getPrefString("thumb", "") }

    override fun convert(holder: BaseViewHolder, item: TaskBillBean.ResultBean) {
        holder.getView<ImageView>(R.id.iv).loadImage(thumb, loadLocal = true)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_time, item.addtime)
            .setText(R.id.tv_desc, "完成任务${item.appname}${item.amount}元")
    }
}
