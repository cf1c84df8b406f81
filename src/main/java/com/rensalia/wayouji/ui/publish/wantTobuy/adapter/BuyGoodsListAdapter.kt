/*
 * Binds quotation goods rows with name, price or price range and cover image, then asks the owning
 * QuotationListActivity for the seller's user info. The answer comes back through an InfoCallBack,
 * which stores nickname and head icon on the goods object and fills the row only if its views
 * still belong to that goods.
 */
package com.rensalia.wayouji.ui.publish.wantTobuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.ui.askBuy.quotation.QuotationListActivity
import com.rensalia.wayouji.utils.GlideUtil

class BuyGoodsListAdapter(private val activity:QuotationListActivity) : BaseQuickAdapter<Goodes, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goodes?) {
        val img = holder.getView<ImageView>(R.id.img)
        val iconImg = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val name = holder.getView<TextView>(R.id.nick)
        val price = holder.getView<TextView>(R.id.number)
        val goods = item?.goods
        title.text = goods?.name
        if (item?.goodsUsage==1)
            // A goodsUsage of 1 shows a range, so price 10 and price2 20 give "¥10 - 20"; any
            // other value, or a null item, shows only price.
            price.text = "¥${goods?.price} - ${goods?.price2}"
        else
            price.text = "¥${goods?.price}"
        GlideUtil.loadImageBg(context, goods?.cover, img)

        // The callback may arrive after this holder has been recycled for another item; the tag
        // check then leaves the reused views alone.
        name.tag = goods
        activity.getUserInfo(goods, object : InfoCallBack {
            override fun getUserInfo(user: User) {
                // The fields are written before the tag check, so the goods object keeps the user
                // data even after its views are rebound.
                goods?.nickName = user.nickname
                goods?.headIcon = user.headImgUrl
                // The check uses reference identity, so only the exact goods object tagged at this
                // bind passes.
                if (name.tag !== goods) return
                name.text = goods?.nickName
                GlideUtil.loadImage(context, goods?.headIcon, iconImg)

            }

            override fun getGameInfo(game: GameInfo?) {
            }
        })

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_home_detail_adapter, parent)
    }
}
