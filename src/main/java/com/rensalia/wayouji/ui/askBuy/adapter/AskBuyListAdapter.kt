/*
 * Renders a mixed list of section headers and goods rows in a RecyclerView, picking the row kind
 * from each item's style field. Header rows show a title with a small grey description and, when
 * their count is zero, a tappable empty-state view. Goods rows show the name, a price or price
 * range, a cover, and the poster's nick and avatar. Each goods row asks the owning
 * AskBuyListActivity for user and game info and writes the answers back onto the goods object, so
 * later binds reuse them. Taps go to whatever OnListener is set and are dropped while it is null.
 */
package com.rensalia.wayouji.ui.askBuy.adapter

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
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.GoodsTitle
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.ui.askBuy.AskBuyListActivity
import com.rensalia.wayouji.utils.GlideUtil

class AskBuyListAdapter(private val activity: AskBuyListActivity) :
    BaseMultiItemAdapter<MultiEntityBean>() {
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_LIST = 1
    }


    /**
     * Each click handler reads this when the tap happens, so a listener set after binding still
     * gets clicks from rows already on screen.
     */
    var onListener: OnListener? = null

    init {
        addItemType(
            TYPE_TITLE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiEntityBean, HolderTitle> {
                override fun onBind(holder: HolderTitle, position: Int, item: MultiEntityBean?) {
                    // This cast relies on onItemViewType sending only style 0 items here; a style
                    // 0 item that is not a GoodsTitle throws ClassCastException.
                    val bean = item as GoodsTitle
                    val describe = bean.describe
                    // The title and description are inserted into the HTML without escaping, so
                    // any markup in them is interpreted, and a null value appears as the text
                    // null.
                    holder.title.text =
                        Html.fromHtml("${bean.title}<font color='#666666'><small>$describe</small></font>")
                    holder.title.setOnClickListener {
                        onListener?.onOptionTitleClick(position, bean)
                    }
                    // The else branch only hides the view; a listener set by an earlier bind stays
                    // attached, but a GONE view receives no taps.
                    if (bean.count == 0) {
                        holder.notTv.visibility = View.VISIBLE
                        holder.notTv.setOnClickListener {
                            onListener?.onOptionNotDataClick(position, bean)
                        }
                    } else {
                        holder.notTv.visibility = View.GONE
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HolderTitle {
                    val inflate = LayoutInflater.from(context)?.inflate(
                        R.layout.item_buy_ask_title_adapter,
                        parent,
                        false,
                    )
                    // This throws NullPointerException if inflation returns null; attachToRoot is
                    // false because RecyclerView attaches the row itself.
                    return HolderTitle(inflate!!)
                }
            },
        ).addItemType(
            TYPE_LIST,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MultiEntityBean, HolderList> {
                override fun onBind(holder: HolderList, position: Int, item: MultiEntityBean?) {
                    // This cast assumes every item whose style is not 0 is a Goodes.
                    val bean = item as Goodes
                    val goodsBest = bean.goods
                    holder.title.text = goodsBest?.name
                    // goodsUsage 1 shows a range, so price 10 and price2 20 display as "10- 20"
                    // with the budget badge. Any other value, or null goods, shows one price with
                    // the cash badge.
                    if (goodsBest?.goodsUsage == 1) {
                        holder.number.text = "${goodsBest.price}- ${goodsBest.price2}"
                        holder.subscript.setImageResource(R.mipmap.ic_wtb_budget)
                    } else {
                        holder.number.text = "${goodsBest?.price}"
                        holder.subscript.setImageResource(R.mipmap.ic_wtb_cash)
                    }

                    GlideUtil.loadImageBg(context, goodsBest?.cover, holder.img)

                    // The callback may arrive after this holder has been recycled for another
                    // position, so the holder is tagged with its current goods and the callback
                    // only writes the nick and avatar while that tag still matches.
                    holder.nick.tag = goodsBest
                    holder.nick.text = goodsBest?.nickName
                    GlideUtil.loadImage(context, goodsBest?.headIcon, holder.icon)
                    // This runs on every bind of the row. The callback stores the nick and avatar
                    // on goodsBest, so the next bind shows them before the callback returns.
                    activity.getUserInfo(goodsBest, object : InfoCallBack {
                        override fun getUserInfo(user: User) {
                            goodsBest?.nickName = user.nickname
                            goodsBest?.headIcon = user.headImgUrl

                            if (holder.nick.tag !== goodsBest) return
                            holder.nick.text = goodsBest?.nickName
                            GlideUtil.loadImage(context, goodsBest?.headIcon, holder.icon)
                        }

                        // This only stores data and updates no view. gameArea joins C2 to C6 and
                        // skips nulls, so C2 "Asia", C3 null and C4 "S1" give "Asia S1"; C1, C7
                        // and C8 are stored but left out.
                        override fun getGameInfo(game: GameInfo?) {
                            goodsBest?.gameC1 = game?.c1?.name
                            goodsBest?.gameC2 = game?.c2?.name
                            goodsBest?.gameC3 = game?.c3?.name
                            goodsBest?.gameC4 = game?.c4?.name
                            goodsBest?.gameC5 = game?.c5?.name
                            goodsBest?.gameC6 = game?.c6?.name
                            goodsBest?.gameC7 = game?.c7?.name
                            goodsBest?.gameC8 = game?.c8?.name

                            goodsBest?.gameArea = listOf(
                                goodsBest?.gameC2,
                                goodsBest?.gameC3,
                                goodsBest?.gameC4,
                                goodsBest?.gameC5,
                                goodsBest?.gameC6,
                            ).filterNotNull().joinToString(" ").trim()
                        }

                    })

                    // The position is captured at bind time, so if rows move without a rebind, the
                    // listener receives the old position.
                    holder.itemView.setOnClickListener {
                        onListener?.onOptionClick(position, bean)
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HolderList {
                    val inflate = LayoutInflater.from(context)?.inflate(
                        R.layout.item_buy_ask_list_adapter,
                        parent,
                        false,
                    )
                    return HolderList(inflate!!)
                }
            },
        ).onItemViewType { position, list ->
            if (position == -1) return@onItemViewType TYPE_TITLE
            // Style 0 maps to the header layout, and every other style value maps to the goods
            // row.
            if (list[position].style == 0) TYPE_TITLE
            else TYPE_LIST

        }
    }

    /**
     * This replaces any earlier listener and has the same effect as assigning onListener directly.
     */
    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOptionClick(position: Int, bean: Goodes)

        fun onOptionTitleClick(position: Int, bean: GoodsTitle)

        fun onOptionNotDataClick(position: Int, bean: GoodsTitle)
    }

    /**
     * The views are looked up once, when the holder is created, and reused on every rebind.
     */
    class HolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        val notTv: TextView = itemView.findViewById(R.id.notTv)
    }

    /**
     * These cached views are rewritten on each bind; the nick view's tag also holds the goods
     * currently bound, for the callback check above.
     */
    class HolderList(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val number: TextView = itemView.findViewById(R.id.number)
        val img: RoundedImageView = itemView.findViewById(R.id.img)
        val icon: RoundedImageView = itemView.findViewById(R.id.icon)
        val nick: TextView = itemView.findViewById(R.id.nick)
        val subscript: ImageView = itemView.findViewById(R.id.subscript)
    }
}
