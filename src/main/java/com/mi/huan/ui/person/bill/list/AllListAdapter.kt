/*
 * Binds each bill record to one item_detail_list row. The thumb is loaded as a circular image, and
 * nickname, addtime and remark fill the three text views. Implementing LoadMoreModule provides the
 * loadMoreModule that the fragment uses for paging.
 */
package com.mi.huan.ui.person.bill.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.model.json.AllBillBean

class AllListAdapter:BaseQuickAdapter<AllBillBean.ResultBean,BaseViewHolder>(R.layout.item_detail_list),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: AllBillBean.ResultBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        iv.loadImage(item.thumb,isCircle = true)
        holder.setText(R.id.tv_name,item.nickname)
            .setText(R.id.tv_time,item.addtime)
            .setText(R.id.tv_desc,item.remark)
    }
}
