/*
 * Binds each Goods item into a selectable row with an image, title, content, price and check box.
 * On every bind, initView loads the row's views into the shared lateinit fields and sets up the
 * click toggle. initData then fills those same fields, so it must run second. The fields always
 * point at the most recently bound row.
 */
package com.rensalia.wayouji.ui.entrust.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods

class EntrustListAdapter : BaseQuickAdapter<Goods, QuickViewHolder>() {

    lateinit var img: RoundedImageView
    lateinit var content: TextView
    lateinit var title: TextView
    lateinit var price: TextView
    lateinit var cb: CheckBox

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        initView(item, holder, position)
        initData(item)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(item: Goods?, holder: QuickViewHolder, position: Int) {
        img = holder.getView(R.id.img)
        content = holder.getView(R.id.content)
        title = holder.getView(R.id.title)
        price = holder.getView(R.id.price)
        cb = holder.getView(R.id.cb)
        // Rows whose item has isClick not true, including a null item, are neither clickable nor
        // enabled, so the toggle below cannot fire for them.
        holder.itemView.isClickable = item?.isClick == true
        holder.itemView.isEnabled = item?.isClick == true

        // The listener captures this bind's item and position; a click flips isCheck between true
        // and false.
        holder.itemView.setOnClickListener {
            if (item?.isCheck == true) {
                item.isCheck = false
            } else item?.isCheck = true

            // Rebinding the row runs initData again, which sets cb.isChecked from the flipped
            // flag.
            notifyItemChanged(position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData(item: Goods?) {
        title.text = item?.name
        content.text = item?.content

        price.text = "\u00a5${item?.price}"

        // A null or empty cover hides the image entirely rather than leaving a blank slot.
        if (item?.cover.isNullOrEmpty()) {
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
            // Loads the cover with a plain placeholder, caches the decoded image on disk and skips
            // Glide's fade-in.
            Glide.with(context).load(item?.cover)
                .placeholder(R.drawable.shape_default_white_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(img)
        }

        cb.isChecked = item?.isCheck == true
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_list_adapter, parent)
    }
}
