/*
 * Binds each Goodes row of a list. The title, price and cover come straight from the nested goods,
 * while the poster's nickname and avatar and the game area are fetched through the host activity's
 * getUserInfo. Those results are written back into the goods object, so a later bind of the same
 * goods can show them at once. The callbacks change the row's views only while the nick tag still
 * points at the same goods.
 */
package com.rensalia.wayouji.ui.askBuy.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.ui.askBuy.AskBuyHomeActivity
import com.rensalia.wayouji.utils.GlideUtil

/**
 * 求购页商品列表
 */
class AskBuyHomeAdapter(private val activity: AskBuyHomeActivity) :
    BaseQuickAdapter<Goodes, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_home_detail_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goodes?) {
        val goods: Goods? = item?.goods

        val img = holder.getView<ImageView>(R.id.img)
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val nick = holder.getView<TextView>(R.id.nick)
        val number = holder.getView<TextView>(R.id.number)
        val subscript = holder.getView<ImageView>(R.id.subscript)

        title.text = goods?.name //标题

        val goodsUsage = goods?.goodsUsage
        // A goodsUsage of 1, read from goods, shows a budget range with the budget badge; for
        // example, price 10 and price2 20 give "¥10 - 20". The cash case below checks goodsUsage
        // on the Goodes item instead, and any other value leaves number and subscript unchanged.
        if (goods != null && goodsUsage == 1) { //判断是预算还是现金

            number.text = "¥${goods.price} - ${goods.price2}"
            subscript.setImageResource(R.mipmap.ic_wtb_budget)

        } else {

            if (item?.goodsUsage == 2) {
                number.text = "¥${goods?.price}"
                subscript.setImageResource(R.mipmap.ic_wtb_cash)
            }
        }

        // The callbacks write into the goods object and into this holder's views; if they run
        // after the holder is rebound to another position, the tag check leaves that row alone.
        nick.tag = goods
        activity.getUserInfo(goods, object : InfoCallBack {
            override fun getUserInfo(user: User) {
                // The goods fields are updated even when the row now shows other data, so the
                // nickname is kept for the next bind of this goods.
                goods?.nickName = user.nickname
                goods?.headIcon = user.headImgUrl
                if (nick.tag !== goods) return
                nick.text = goods?.nickName

                GlideUtil.loadImage(context, goods?.headIcon, icon)
            }

            override fun getGameInfo(info: GameInfo?) {
                goods?.gameC1 = info?.c1?.name
                goods?.gameC2 = info?.c2?.name
                goods?.gameC3 = info?.c3?.name
                goods?.gameC4 = info?.c4?.name
                goods?.gameC5 = info?.c5?.name
                goods?.gameC6 = info?.c6?.name
                goods?.gameC7 = info?.c7?.name
                goods?.gameC8 = info?.c8?.name

                // Only levels c2 to c6 form the area text, and c1, c7 and c8 are stored but not
                // joined. Nulls are dropped and the rest joined by spaces; for example, c2 "A", c3
                // null and c4 "B" give "A B".
                val gameName = mutableListOf(
                    goods?.gameC2,
                    goods?.gameC3,
                    goods?.gameC4,
                    goods?.gameC5,
                    goods?.gameC6
                ).filterNotNull()
                goods?.gameArea = TextUtils.join(" ", gameName).trim()

                // Only an empty name is replaced by the game area. A null name does not match
                // length 0, so the title stays null.
                if (nick.tag === goods && goods?.name?.length == 0) {
                    title.text = goods.gameArea
                }

            }

        })
        // Shows whatever nickname goods holds at this point, which is null on a first bind unless
        // the callback has already run.
        nick.text = goods?.nickName

        GlideUtil.loadImageBg(context,goods?.cover,img)
    }


}
