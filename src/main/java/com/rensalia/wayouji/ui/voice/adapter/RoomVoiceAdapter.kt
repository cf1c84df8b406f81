/*
 * Binds each voice member to a row showing its display name, avatar and a speaking indicator.
 * Every bind first looks up the row's views into the adapter's fields and then fills them from the
 * item, so initView must run before initData.
 */
package com.rensalia.wayouji.ui.voice.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.utils.GlideUtil

class RoomVoiceAdapter : BaseQuickAdapter<VoiceMember, QuickViewHolder>() {
    /**
     * These fields are reassigned on each bind, so between binds they point at the views of the
     * last bound row.
     */
    lateinit var name: TextView
    lateinit var icon: RoundedImageView
    private lateinit var voiceStateTv: TextView
    private lateinit var voiceStateIv: ImageView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoiceMember?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        voiceStateIv = holder.getView(R.id.voice_state_iv)
        voiceStateTv = holder.getView(R.id.voice_state_tv)
    }

    private fun initData(item: VoiceMember?) {
        name.text = item?.displayName
        // 加载头像
        GlideUtil.loadImage(context, item?.headImgUrl, icon)
        // 加载声音状态
        if (item != null && item.maxVoiceSpeak) {
            voiceStateTv.visibility = View.VISIBLE
            voiceStateIv.setImageResource(R.mipmap.ic_voice_open)
        } else {
            voiceStateTv.visibility = View.INVISIBLE
            voiceStateIv.setImageResource(R.mipmap.voice_mute_open)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_room_voice_adapter, parent)
    }
}
