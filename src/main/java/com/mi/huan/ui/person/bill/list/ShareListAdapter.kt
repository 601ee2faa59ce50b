/*
 * Binds share income rows into the shared detail-list item layout, taking the image, nickname,
 * time and remark from each result entry. LoadMoreModule gives the adapter the paging hook that
 * ShareListFragment uses.
 */
package com.mi.huan.ui.person.bill.list

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.model.json.ShareBillBean
import com.mi.huan.utils.SPUtils

class ShareListAdapter :
    BaseQuickAdapter<ShareBillBean.ResultBean, BaseViewHolder>(R.layout.item_detail_list),
    LoadMoreModule {

    val thumb by lazy { SPUtils.getPrefString("thumb", "") }

    override fun convert(holder: BaseViewHolder, item: ShareBillBean.ResultBean) {
        // Each row shows the image address carried by its own entry.
        holder.getView<ImageView>(R.id.iv).loadImage(item.thumb, loadLocal = true)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_time, item.addtime)
            .setText(R.id.tv_desc, item.remark)
    }
}
