/*
 * Binds each Goodes to a quotation row showing its name, intro, price with a 元 suffix and the
 * cover image of its nested goods. The view fields are public and are reassigned on every bind, so
 * they refer to the last bound row only.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.utils.GlideUtil

class QuotationAdapter: BaseQuickAdapter<Goodes,QuickViewHolder>() {
   /**
    * nick is declared but never assigned by initView.
    */
   lateinit var icon     : RoundedImageView
   lateinit var title    : TextView
   lateinit var content  : TextView
   lateinit var price    : TextView
   lateinit var record   : TextView
   lateinit var nick     : TextView





    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goodes?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon    = holder.getView(R.id.icon)
        title   = holder.getView(R.id.title)
        content = holder.getView(R.id.content)
        price   = holder.getView(R.id.price)
        record  = holder.getView(R.id.record)
    }

    private fun initData(item: Goodes?) {
        title.text = item?.name
        content.text = item?.intro
        // A null item or price prints "null元".
        price.text = "${item?.price}元"
        // The cover comes from the nested goods, while the title and intro come from the Goodes
        // itself.
        GlideUtil.loadImage(context,item?.goods?.cover,icon)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_quotation_adapter,parent)
    }
}
