/*
 * Lists members with avatar, nickname and user id, each with a delete icon. Binding fills the row
 * and installs a click listener that reports the row's current position to a callback set through
 * setDeleteOnClick. Removing the item is left to that callback.
 */
package com.rensalia.wayouji.adapter.identitygroup

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.utils.GlideUtil

class MemberScreenAdapter : BaseQuickAdapter<Member, QuickViewHolder>() {

    /**
     * These views are shared by all rows and overwritten on every bind; initData relies on
     * initView having just pointed them at this row's views.
     */
    lateinit var delete: ImageView
    lateinit var icon: RoundedImageView
    lateinit var name: TextView
    lateinit var mark: TextView
    private var deleteOnClick: DeleteOnClick? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Member?) {
        initView(holder)
        initData(item, position)
        // A safe call is used, so taps before setDeleteOnClick has been called do nothing; the
        // position is read at tap time, so it stays current after a removal.
        delete.setOnClickListener {
            val current = holder.bindingAdapterPosition
            // NO_POSITION is returned when the row has been removed or not yet laid out, so such
            // taps are dropped.
            if (current != RecyclerView.NO_POSITION) deleteOnClick?.delete(current)
        }
    }

    private fun initView(holder: QuickViewHolder) {
        delete = holder.getView(R.id.delete)
        icon = holder.getView(R.id.icon)
        name = holder.getView(R.id.name)
        mark = holder.getView(R.id.mark)
    }

    private fun initData(item: Member?, position: Int) {
        GlideUtil.loadImage(context, item?.headImgUrl, icon)
        name.text = item?.nickname
        mark.text = item?.userId
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_member_screen_adapter, parent)
    }

    fun setDeleteOnClick(deleteOnClick: DeleteOnClick?) {
        this.deleteOnClick = deleteOnClick
    }

    /**
     * Because this is a fun interface, the callback can be passed as a Kotlin lambda.
     */
    fun interface DeleteOnClick {
        fun delete(position: Int)
    }
}
