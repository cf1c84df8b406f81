/*
 * Displays fans as list rows with an avatar, nickname and one of two follow buttons. Each bind
 * first looks up that row's views into the adapter's shared fields and then fills them from the
 * item. Those fields therefore always point at the most recently bound row.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Fans
import com.rensalia.wayouji.utils.GlideUtil

class FansAdapter : BaseQuickAdapter<Fans.Fan, QuickViewHolder>() {

    lateinit var icon:RoundedImageView
    lateinit var name:TextView
    lateinit var follow:TextView
    private lateinit var unFollow:TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Fans.Fan?) {
        // initView must run before initData, because initData writes through the fields that
        // initView assigns.
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder){
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        follow = holder.getView(R.id.follow)
        unFollow = holder.getView(R.id.unFollow)
    }

    private fun initData(item: Fans.Fan?) {
        item ?: return

        name.text = item.user?.nickname
        GlideUtil.loadImage2(context, item.user?.headImgUrl, icon)
        // A bothFlag of 1 shows unFollow and hides follow, and any other value does the reverse; a
        // null flag leaves both buttons as the recycled row had them.
        item.bothFlag?.apply {
            when(this){
                1 -> {
                    unFollow.visibility = View.VISIBLE
                    follow.visibility = View.GONE
                }
                else -> {
                    follow.visibility = View.VISIBLE
                    unFollow.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_fans_adapter, parent)
    }
}
