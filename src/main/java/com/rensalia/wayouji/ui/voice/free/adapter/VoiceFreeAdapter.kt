/*
 * Binds VoiceChannel items to rows inflated from item_room_voice_adapter. On each bind it first
 * looks up the icon and name views from the holder, then passes the item to initData.
 */
package com.rensalia.wayouji.ui.voice.free.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.ui.voice.free.VoiceFreeFragment

class VoiceFreeAdapter(private val fragment: VoiceFreeFragment) :
    BaseQuickAdapter<VoiceChannel, QuickViewHolder>() {

    /**
     * These are reassigned on every bind, so they hold the views of whichever row was bound last,
     * not those of any fixed position.
     */
    lateinit var icon: RoundedImageView
    lateinit var name: TextView


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VoiceChannel?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        this.icon = holder.getView(R.id.icon)
        this.name = holder.getView(R.id.name)
    }

    private fun initData(item: VoiceChannel?) {
    }

    private fun initBean(bean: VoiceChannel?, item: VoiceChannel?) {
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every view type inflates the same row layout, so viewType is never consulted.
        return QuickViewHolder(R.layout.item_room_voice_adapter, parent)
    }

}
