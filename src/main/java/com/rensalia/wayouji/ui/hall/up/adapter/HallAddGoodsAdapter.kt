/*
 * Binds PublishBean items into card rows that show each item's image resource, title and content,
 * and tints the card by the item's type. onCreateViewHolder inflates item_hall_add_goods_adapter,
 * and onBindViewHolder fills that row each time it is bound.
 */
package com.rensalia.wayouji.ui.hall.up.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.PublishBean

class HallAddGoodsAdapter:BaseQuickAdapter<PublishBean,QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PublishBean?
    ) {
        val cardView=holder.getView<CardView>(R.id.parentLt)
        val image=holder.getView<ImageView>(R.id.image)
        val title=holder.getView<TextView>(R.id.title)
        val content=holder.getView<TextView>(R.id.content)
        // img is a drawable resource id passed straight to setImageResource. The assertion here
        // means that past this line item is treated as non-null, so the next lines use plain
        // member access.
        image.setImageResource(item?.img!!)
        title.text=item.title
        content.text=item.content

        // Type 0 gives the red10 background, 1 gives red11 and 2 gives green1. Any other type
        // value sets no color here.
        when(item.type){
            0->{
                cardView!!.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red10))
            }
            1->{
                cardView!!.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red11))

            }
            2->{
                cardView!!.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green1))

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
      return QuickViewHolder(R.layout.item_hall_add_goods_adapter,parent)
    }

}
