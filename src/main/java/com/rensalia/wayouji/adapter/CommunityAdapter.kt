/*
 * Binds community icons in a list whose rows can be dragged and swiped away, showing a dot for
 * unread items and an orange border plus an animation for the selected one. onCreateViewHolder
 * loads the Animation that onBindViewHolder later starts. dataMove and dataRemoveAt apply drag and
 * swipe events to the list.
 */
package com.rensalia.wayouji.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class CommunityAdapter : BaseQuickAdapter<Servo, QuickViewHolder>(), DragAndSwipeDataCallback {

    /**
     * One instance shared by all rows, reloaded each time a holder is created. RecyclerView
     * creates a holder before binding it, so it is set by the first bind.
     */
    lateinit var animation: Animation

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val imgView = holder.getView<RoundedImageView>(R.id.image)
        val tvMsg = holder.getView<TextView>(R.id.servo_un_read_tv)
        // Views are fetched first, but a null item leaves the row as it was last bound.
        item ?: return
        // Only URLs ending in ".gif" use the animated loader; a community without an icon gets the
        // plain loader's placeholder.
        if (item.iconUrl?.endsWith(".gif") == true) {
            GlideUtil.loadImageGif(context, item.iconUrl, imgView)
        } else {
            GlideUtil.loadImage2(context, item.iconUrl, imgView)
        }
        if (item.isShowDot) {
            tvMsg.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the dot's space, so the row layout does not shift.
            tvMsg.visibility = View.INVISIBLE
        }

        if (item.select) {
            imgView.startAnimation(animation)
            imgView.borderColor = ContextCompat.getColor(context, R.color.orange5)
        } else {
            // Color 0 is fully transparent, which clears the border on a reused holder that was
            // selected before.
            imgView.borderColor = 0
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_small)
        return QuickViewHolder(R.layout.item_servo_adapter, parent)
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

}
