/*
 * Binds goods rows in the hall detail list. It loads the cover through GlideUtil.loadImage3, sets
 * the title from name and sets the number from viewNum. Unlike the other hall adapters, it looks
 * views up into locals on every bind, so binds share no state.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.GlideUtil

class HallHomeDetailAdapter () : BaseQuickAdapter<Goods, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        val img = holder.getView(R.id.img)as ImageView
        val icon = holder.getView(R.id.icon)as ImageView
        val title = holder.getView(R.id.title)as TextView
        val nick = holder.getView(R.id.nick)as TextView
        val number = holder.getView(R.id.number)as TextView
         title.text = item?.name
         // viewNum is converted with Kotlin's nullable toString, so a missing count still produces
         // text and does not throw.
         number.text = item?.viewNum.toString()
        GlideUtil.loadImage3(context,item?.cover,img)



    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout. item_hall_home_detail_adapter, parent)
    }
}
