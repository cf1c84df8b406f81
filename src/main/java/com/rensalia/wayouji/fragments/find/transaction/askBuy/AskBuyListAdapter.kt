/*
 * Feeds a mixed list of section-title rows and goods rows, choosing the row type from each item's
 * style field. Title rows show the title followed by the describe text in small grey HTML. When
 * count is zero they also show a no-data label. Goods rows show a price or a price range and a
 * usage icon, both chosen by goodsUsage, and load the cover through GlideUtil. Every click goes to
 * the one OnListener with the position captured at bind time.
 */
package com.rensalia.wayouji.fragments.find.transaction.askBuy

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.GoodsTitle
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.utils.GlideUtil

class AskBuyListAdapter : BaseMultiItemAdapter<MultiEntityBean>() {
    /**
     * The listener is read when a click happens, so while it is null all clicks are ignored.
     */
    var onListener: OnListener? = null

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_LIST = 1
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    /**
     * Both item types are registered here, followed by the type resolver. An item whose style is
     * zero must be a GoodsTitle and any other item must be a Recommend, otherwise the casts in
     * onBind throw ClassCastException.
     */
    init {
        addItemType(
            TYPE_TITLE,
            object : OnMultiItemAdapterListener<MultiEntityBean, HolderTitle> {
                override fun onBind(holder: HolderTitle, position: Int, item: MultiEntityBean?) {
                    val bean = item as GoodsTitle
                    val describe = bean.describe
                    // With title "Phones" and describe "(3)", the markup becomes Phones<font
                    // color='#666666'><small>(3)</small></font>, so only the description is small
                    // and grey.
                    holder.title.text = Html.fromHtml(
                        bean.title + "<font color='" + "#666666" + "'>" + "<small>" + describe + "</small>" + "</font>"
                    )
                    holder.title.setOnClickListener {
                        // The position is the one at bind time. It can become stale if items are
                        // inserted or removed without a rebind.
                        onListener?.onOptionTitleClick(position, bean)
                    }
                    // Visibility is set in both branches because holders are recycled: without the
                    // GONE branch, a reused holder would keep a no-data label from an earlier
                    // empty section.
                    if (bean.count == 0) {
                        holder.notTv.visibility = View.VISIBLE
                        holder.notTv.setOnClickListener {
                            onListener?.onOptionNotDataClick(position, bean)
                        }
                    } else {
                        holder.notTv.visibility = View.GONE
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HolderTitle {
                    val rootView: View? = LayoutInflater.from(context)?.inflate(
                        R.layout.item_buy_ask_title_adapter, parent, false
                    )
                    // This throws if inflation returned null, so the holder is never built without
                    // a view.
                    rootView!!
                    return HolderTitle(rootView)
                }
            }
        ).addItemType(
            TYPE_LIST,
            object : OnMultiItemAdapterListener<MultiEntityBean, HolderList> {
                override fun onBind(holder: HolderList, position: Int, item: MultiEntityBean?) {
                    val bean = item as Recommend
                    holder.title.text = bean.title
                    // With goodsUsage 1, price 100 and price2 200, the text is "100- 200". Any
                    // other goodsUsage shows only "100".
                    holder.number.text = if (bean.goodsUsage == 1) {
                        bean.price.toString() + "- " + bean.price2
                    } else {
                        bean.price.toString() + ""
                    }
                    if (bean.goodsUsage == 1) {
                        holder.subscript.setImageResource(R.mipmap.ic_wtb_budget)
                    } else {
                        holder.subscript.setImageResource(R.mipmap.ic_wtb_cash)
                    }
                    // This uses the adapter's own context property, not the one passed to
                    // onCreate.
                    GlideUtil.loadImageBg(context, bean.cover, holder.img)
                    holder.itemView.setOnClickListener {
                        onListener?.onOptionClick(position, bean)
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HolderList {
                    val rootView: View? = LayoutInflater.from(context)?.inflate(
                        R.layout.item_buy_ask_list_adapter, parent, false
                    )
                    rootView!!
                    return HolderList(rootView)
                }
            }
        ).onItemViewType  { position: Int, list: List<MultiEntityBean> ->
            if (position==-1) return@onItemViewType TYPE_TITLE
            when {
                list[position].style != 0 -> {
                    TYPE_LIST
                }
                else -> {
                    TYPE_TITLE
                }
            }
        }
    }

    /**
     * Views are looked up once per inflation. The layout must contain these ids, because a missing
     * id makes assigning null to a non-null property throw.
     */
    class HolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        val notTv: TextView = itemView.findViewById(R.id.notTv)
    }


    /**
     * Every view is resolved once at creation, including icon and nick, which onBind never sets.
     */
    class HolderList(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val number: TextView = itemView.findViewById(R.id.number)
        val img: RoundedImageView = itemView.findViewById(R.id.img)
        val icon: RoundedImageView = itemView.findViewById(R.id.icon)
        val nick: TextView = itemView.findViewById(R.id.nick)
        val subscript: ImageView = itemView.findViewById(R.id.subscript)
    }

    /**
     * The title and no-data callbacks receive GoodsTitle rows, while onOptionClick receives
     * Recommend rows.
     */
    interface OnListener {
        fun onOptionTitleClick(position: Int, bean: GoodsTitle)
        fun onOptionNotDataClick(position: Int, bean: GoodsTitle)
        fun onOptionClick(position: Int, bean: Recommend)
    }
}
