/*
 * Binds Publish items to rows inflated from item_publish_adapter, showing an icon, name, content
 * and an optional subtitle.
 */
package com.rensalia.wayouji.ui.publish.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Publish

class PublishAdapter :BaseQuickAdapter<Publish,QuickViewHolder>(){
    /**
     * These fields are reassigned to the current holder's views on each bind, so outside
     * onBindViewHolder they point at the last bound row.
     */
    lateinit var icon:ImageView
    lateinit var name:TextView
    lateinit var content:TextView
    lateinit var subTitle:TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Publish?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder){
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        content = holder.getView(R.id.content)
        subTitle = holder.getView(R.id.tv_subTitle)
    }

    private fun initData(item: Publish?) {
        // A null item or url skips this call, leaving whatever image the recycled view last
        // showed.
        item?.url?.let { icon.setImageResource(it) }
        name.text = item?.name
        content.text = item?.content
        // Hidden when subTitle is null or "", shown otherwise, even if it holds only spaces.
        subTitle.visibility = if (TextUtils.isEmpty(item?.subTitle)) View.GONE else View.VISIBLE
        subTitle.text = item?.subTitle
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_publish_adapter,parent)
    }
}
