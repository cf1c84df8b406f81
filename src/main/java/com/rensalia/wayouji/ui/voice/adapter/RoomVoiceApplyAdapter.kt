/*
 * Binds voice members to rows of the apply list layout, showing each member's display name and
 * avatar. Each bind looks up the row's views into the fields and then fills them, so initView must
 * run before initData.
 */
package com.rensalia.wayouji.ui.voice.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.utils.GlideUtil

class RoomVoiceApplyAdapter : BaseQuickAdapter<VoiceMember, QuickViewHolder>() {
    lateinit var name: TextView
    lateinit var icon: RoundedImageView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoiceMember?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
    }

    private fun initData(item: VoiceMember?) {
        // A null item leaves the name empty through the safe call and passes a null URL to the
        // image loader.
        name.text = item?.displayName
        // 加载头像
        GlideUtil.loadImage(context, item?.headImgUrl, icon)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_room_voice_apply_adapter, parent)
    }
}
