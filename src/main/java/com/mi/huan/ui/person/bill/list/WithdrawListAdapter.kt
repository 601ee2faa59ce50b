/*
 * Binds withdrawal bill entries into list rows that support load-more paging. Each row shows the
 * same stored thumbnail, the entry's nickname and time, and its amount inside fixed text.
 */
package com.mi.huan.ui.person.bill.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.base.extension.loadImage
import com.mi.huan.model.json.WithdrawBillBean
import com.mi.huan.utils.SPUtils

class WithdrawListAdapter :
    BaseQuickAdapter<WithdrawBillBean.ResultBean, BaseViewHolder>(R.layout.item_detail_list),
    LoadMoreModule {
    /**
     * Read from preferences once, on first use, and shared by every row, so a later change to the
     * stored value is not seen by this adapter.
     */
    val thumb by lazy {
        SPUtils.getPrefString("thumb", "")
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawBillBean.ResultBean) {
        holder.getView<ImageView>(R.id.iv).loadImage(thumb, null, true)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_time, item.addtime)
            .setText(R.id.tv_desc, "提现" + item.thisamount + "元")
    }
}
