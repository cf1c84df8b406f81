/*
 * Shows each Images entry as a rounded picture that Glide loads from its url without animation,
 * with every row using one banner layout.
 */
package com.rensalia.wayouji.ui.create.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Images

class ImageAdapter : BaseQuickAdapter<Images, QuickViewHolder>() {
    /**
     * Reassigned on every bind, so it points at the most recently bound row's view, not at any
     * fixed row.
     */
    lateinit var img: RoundedImageView
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Images?
    ) {
        img = holder.getView(R.id.img)
        Glide.with(context).load(item?.url).dontAnimate().into(img)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_digital_banner_adapter, parent)
    }
}
