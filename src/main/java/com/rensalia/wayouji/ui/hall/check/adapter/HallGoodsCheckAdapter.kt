/*
 * Binds goods rows for an audit list: each row shows the name, intro, price and cover, and its
 * reject, approve and take-down buttons change with the item's audit value. onCreateViewHolder
 * saves each button's layout text as a tag on that button, so a pending row can get its text back
 * after a recycled holder has rewritten it. On each bind, initView loads the holder's views into
 * shared fields and initData then writes to them. initView must therefore run first, and the
 * fields only ever point at the row bound most recently.
 */
package com.rensalia.wayouji.ui.hall.check.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.MarkUtil

class HallGoodsCheckAdapter : BaseQuickAdapter<Goods, QuickViewHolder>() {

    lateinit var img: RoundedImageView

    private lateinit var name: TextView
    lateinit var content: TextView
    lateinit var price: TextView
    private lateinit var refuse: TextView
    private lateinit var agree: TextView
    lateinit var unGrounding: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        initView(holder)
        initData(item)

    }


    private fun initView(holder: QuickViewHolder) {
        name = holder.getView(R.id.name)as TextView
        img = holder.getView(R.id.img)
        content = holder.getView(R.id.content)as TextView
        price = holder.getView(R.id.price)as TextView

        refuse = holder.getView(R.id.refuse)as TextView
        agree = holder.getView(R.id.agree)as TextView
        unGrounding = holder.getView(R.id.unGrounding)as TextView
    }

    private fun initData(item: Goods?) {
        name.text = item?.name
        content.text = item?.intro
        // When goodsUsage is 1 the price is a range: price 10 with price2 20 shows "¥10 - 20". Any
        // other value, including a null item, shows price alone.
        if (item?.goodsUsage==1){
            price.text = "¥${item.price} - ${item.price2}"
        }else{
            price.text ="¥${item?.price}"
        }

        GlideUtil.loadImage(context,item?.cover,img)

        // Recycled holders keep the text and enabled state of the last row; visible() re-enables
        // views, pending rows restore the layout's button text, and any other audit value
        // leaves visibility untouched.
        when(item?.audit) {
            MarkUtil.GOODS_CHECK_WAIT -> {
                visible(refuse)
                visible(agree)
                gone(unGrounding)
                // This reads the tag that onCreateViewHolder stored under the same id as the view,
                // which holds the layout's original button text.
                agree.text = agree.getTag(R.id.agree) as CharSequence?
                refuse.text = refuse.getTag(R.id.refuse) as CharSequence?
            }
            MarkUtil.GOODS_CHECK_YES -> {
                visible(agree)
                visible(unGrounding)
                gone(refuse)
                agree.text = context.resources.getString(R.string.examine_yes)
                // This has to come after visible(agree), because visible() enables the view again
                // and would leave the approved label clickable.
                agree.isEnabled = false
            }
            MarkUtil.GOODS_CHECK_NOT -> {
                visible(refuse)
                gone(agree)
                gone(unGrounding)
                refuse.text = context.resources.getString(R.string.examine_not)
                refuse.isEnabled = false
            }
        }
    }

    private fun gone(view: View?){
        view?.visibility = View.GONE
    }

    private fun visible(view: View?){
        view?.visibility = View.VISIBLE
        // Approved and rejected rows disable their buttons, so re-enabling here lets a recycled
        // holder's buttons work again.
        view?.isEnabled = true
    }



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val holder = QuickViewHolder(R.layout. item_hall_goods_check_adapter, parent)
        // The text is captured here, before any bind can change it, so it still holds the layout's
        // default label.
        holder.getView<TextView>(R.id.agree).let { it.setTag(R.id.agree, it.text) }
        holder.getView<TextView>(R.id.refuse).let { it.setTag(R.id.refuse, it.text) }
        return holder
    }
}
