/*
 * Binds one ranking entry per row, showing rank number, nickname and the total with a currency
 * suffix.
 */
package com.mi.huan.ui.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.huan.R
import com.mi.huan.model.json.RankBean

class RankAdapter : BaseQuickAdapter<RankBean.ResultBean, BaseViewHolder>(R.layout.item_rank) {
  override fun convert(holder: BaseViewHolder, item: RankBean.ResultBean) {
    holder.setText(R.id.tv1, item.rownumber).setText(R.id.tv2, item.nickname)
      .setText(R.id.tv3, "${item.total}元")
      .setGone(R.id.iv, item.rownumber.toInt() > 3)
      .setGone(R.id.tv1, item.rownumber.toInt() <= 3)
    // Ranks 1 to 3 hide the number text and show a medal image chosen here. Higher ranks hide the
    // image, and no image is set for them.
    when (item.rownumber.toInt()) {
      1 -> holder.setImageResource(R.id.iv, R.drawable.ic_rank1)
      2 -> holder.setImageResource(R.id.iv, R.drawable.ic_rank2)
      3 -> holder.setImageResource(R.id.iv, R.drawable.ic_rank3)
    }
  }
}
