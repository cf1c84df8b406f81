/*
 * Binds each Follows.Follow to an item_follow_adapter row, showing the nickname and avatar of its
 * nested follow entry.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.contacts.Follows
import com.rensalia.wayouji.utils.GlideUtil

class FollowAdapter: BaseQuickAdapter<Follows.Follow, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder = QuickViewHolder(R.layout.item_follow_adapter, parent)

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Follows.Follow?,
    ) {
        initView(holder)
        initData(item)
    }

    /**
     * Stores the row's views in adapter-level fields, so initData must run after this within the
     * same bind. The fields only hold the most recently bound row.
     */
    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
    }

    private fun initData(item: Follows.Follow?) {
        item ?: return
        // A null item or a null nested follow returns before anything is written, leaving whatever
        // the recycled row showed before.
        val follow = item.follow ?: return

        name.text = follow.nickname
        GlideUtil.loadImage2(context, follow.headImgUrl, icon)
    }


    lateinit var icon: RoundedImageView
    lateinit var name: TextView
}
