/*
 * Lists members with their nickname, avatar and user id. Each bind first stores the holder's views
 * in adapter-level fields and then fills those fields from the member. The two private helpers
 * therefore have to run in that order.
 */
package com.rensalia.wayouji.adapter.channelset

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.utils.GlideUtil

class MemberSelectAdapter : BaseQuickAdapter<Member, QuickViewHolder>() {

  /**
   * These fields hold only the views of the most recently bound holder. Each bind overwrites them,
   * and they are uninitialised until the first bind.
   */
  lateinit var name: TextView
  lateinit var icon: RoundedImageView
  lateinit var mark: TextView


  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Member?) {
    initView(holder)
    initData(item)
  }

  private fun initView(holder: QuickViewHolder) {
    name = holder.getView(R.id.name)
    icon = holder.getView(R.id.icon)
    mark = holder.getView(R.id.mark)
  }

  private fun initData(item: Member?) {
    name.text = item?.nickname
    // The avatar loads through GlideUtil using the adapter's context. The URL is null when the
    // item is null.
    GlideUtil.loadImage(context, item?.headImgUrl, icon)
    mark.text = item?.userId

  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(R.layout.item_member_select_adapter, parent)
  }
}
