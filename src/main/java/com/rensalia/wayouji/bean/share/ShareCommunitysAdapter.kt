/*
 * Binds Servo items to rows that show an icon, name, member count and introduction, and reports
 * taps by position through an optional OnOptionListener. Icons are loaded with
 * GlideUtil.loadImage2 using the adapter's context. The drag-and-swipe callbacks move or remove
 * items in the adapter's own list.
 */
package com.rensalia.wayouji.bean.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.GlideUtil

class ShareCommunitysAdapter : BaseQuickAdapter<Servo, QuickViewHolder>(), DragAndSwipeDataCallback {
    var selectedItem = -1;

    protected override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Servo?) {
        val image: RoundedImageView = holder.getView<RoundedImageView>(R.id.image)
        val tv_name: TextView = holder.getView<TextView>(R.id.tv_name)
        val tv_num: TextView = holder.getView<TextView>(R.id.tv_num)
        val tv_introduction: TextView = holder.getView<TextView>(R.id.tv_introduction)
        GlideUtil.loadImage2(context, item?.iconUrl, image)
        // Each row's click reports the position it was bound at, and taps are ignored when no
        // listener is set.
        holder.itemView.setOnClickListener { v: View? ->
            onOptionListener?.onOptionPicked(position)
        }
        tv_name.text = item?.name
        // A memberCount of 12 shows as "12位成员", while a null item gives "null位成员" because toString
        // on a null value yields the text null.
        tv_num.text = item?.memberCount.toString() + "位成员"
        tv_introduction.text = item?.intro
    }

    protected override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_servo_share_communitys_adapter, parent)
    }


    //拖数据调用
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    //滑动删除调用
    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    /**
     * Null until setListener is called.
     */
    var onOptionListener: OnOptionListener? = null


    interface OnOptionListener {
        fun onOptionPicked(position: Int)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }
}
