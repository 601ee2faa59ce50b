/*
 * Fills a list widget with one row per channel, each row showing a thumbnail and a text label. A
 * holder kept in each row's tag lets recycled rows skip the id lookups. The shown values come from
 * XmlUtils.parseChannel, not from the beans themselves.
 */
package com.mi.huan.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.mi.huan.R
import com.mi.huan.base.Constant
import com.mi.huan.base.extension.loadImage
import com.mi.huan.model.json.ChannelBean
import com.mi.huan.utils.XmlUtils

class HomeAdapter(var context: Context, var datas: List<ChannelBean.ResultBean>) : BaseAdapter() {

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    /**
     * Ids are plain positions, so they do not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datas.size
    }

    inner class MyHolder {
        lateinit var image: ImageView
        lateinit var text1: TextView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val myHolder: MyHolder
        var view = convertView

        if (convertView == null) {
            myHolder = MyHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_hom_sdk, null)
            myHolder.text1 = view.findViewById(R.id.iv_home_sdktext)
            myHolder.image = view.findViewById(R.id.iv_home_sdkimg)

            view.tag = myHolder
        } else {
            myHolder = convertView.tag as MyHolder
        }

        // The whole list is parsed again for every row that is bound, and the result is indexed by
        // position. The parse must therefore yield one entry per bean, in the same order.
        val parseChannelDatas: List<XmlUtils.ChannelXmlBean> = XmlUtils.parseChannel(datas)
        myHolder.image.loadImage(Constant.fillThumbPath(parseChannelDatas[position].thumb).toString())
        myHolder.text1.text = parseChannelDatas[position].strunion
        return view!!
    }
}
