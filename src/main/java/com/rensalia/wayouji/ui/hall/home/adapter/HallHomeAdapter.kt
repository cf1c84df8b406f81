/*
 * Binds trading-hall goods cards. Each Goodes wraps a Goods whose cover, name and price are shown,
 * and goodsUsage picks the corner badge and the price colour. As in the audit adapter, initView
 * stores the holder's views in fields that initData and initPrice then write, so the fields always
 * point at the last bound row. initInfo asks the fragment for user and game details through
 * InfoCallBack and copies them onto the Goods.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.ui.hall.home.HallHomeFragment
import com.rensalia.wayouji.utils.GlideUtil

/**
 * The fragment is kept so that user and game details can be requested from it.
 */
class HallHomeAdapter(private val fragment: HallHomeFragment) : BaseQuickAdapter<Goodes, QuickViewHolder>() {

    lateinit var img: ImageView
    lateinit var title: TextView
    lateinit var symbol: TextView
    lateinit var price: TextView
    private lateinit var subscript: ImageView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goodes?) {
        initView(holder)
        initData(item,fragment)


    }
    private fun initView(holder: QuickViewHolder) {
        img = holder.getView(R.id.img)as ImageView
        title = holder.getView(R.id.title)as TextView
        symbol = holder.getView(R.id.symbol)as TextView
        price = holder.getView(R.id.price)as TextView
        subscript = holder.getView(R.id.subscript)as ImageView
    }

     private fun initData(item: Goodes?,fragment: HallHomeFragment){
         val goods = item?.goods
         GlideUtil.loadImageBg(context,goods?.cover,img)
         title.text = goods?.name
         initPrice(goods)
    }

    private fun initPrice(goods: Goods?) {
        // Each branch sets both the badge and the colour, so a recycled holder keeps nothing from
        // its previous row. Values 1 and 2 use orange2 and every other value uses red9. A null
        // goods falls to the else branch, which gives the plain goods badge.
        when (goods?.goodsUsage) {
            1 -> {
                //求购
                subscript.setImageResource(R.mipmap.ic_wtb_budget)
                // goodsUsage 1 shows a range with no currency sign, e.g. price 5 and price2 8
                // gives "5 - 8".
                price.text = "${goods.price} - ${goods.price2}"
                initAskPrice()
            }
            2 -> {
                //现货
                subscript.setImageResource(R.mipmap.ic_wtb_cash)
                price.text = "${goods.price}"
                initAskPrice()
            }
            else -> {
                //普通卖出
                subscript.setImageResource(R.mipmap.ic_wtb_goods)
                price.text = "${goods?.price}"
                initGoodsPrice()
            }
        }
    }
    private fun initAskPrice(){
        price.setTextColor(ContextCompat.getColor(context,R.color.orange2))
        symbol.setTextColor(ContextCompat.getColor(context,R.color.orange2))
    }
    private fun initGoodsPrice(){
        price.setTextColor(ContextCompat.getColor(context,R.color.red9))
        symbol.setTextColor(ContextCompat.getColor(context,R.color.red9))

    }

    /**
     * Copies the nickname and head image from getUserInfo onto the item, and the six category
     * names from getGameInfo. Both are stored on the Goods, not in views, apart from the title
     * fallback below.
     */
    private fun initInfo(fragment: HallHomeFragment, item: Goods?){
        fragment.getUserInfo(item?.userId,object : InfoCallBack {
            override fun getUserInfo(user: User) {
                item?.nickName =user.nickname
                item?.headIcon =user.headImgUrl
            }

            override fun getGameInfo(game: GameInfo?) {
                item?.gameC1 = game?.c1?.name
                item?.gameC2 = game?.c2?.name
                item?.gameC3 = game?.c3?.name
                item?.gameC4 = game?.c4?.name
                item?.gameC5 = game?.c5?.name
                item?.gameC6 = game?.c6?.name

                // gameC1 is left out of the area text. Nulls are dropped before joining, so C2
                // "East", C3 null and C4 "Zone" give "East Zone".
                val list: List<String?> = listOf(item?.gameC2,item?.gameC3,item?.gameC4,item?.gameC5,item?.gameC6)
                item?.gameArea=TextUtils.join(" ", list.filterNotNull()).trim()
                // The fallback applies only when the name is an empty string, not when it is null.
                // It writes through the title field, which points at whichever row was bound most
                // recently when the callback runs.
                if (item?.name?.isEmpty() == true){
                    title.text = item.gameArea
                }
            }
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout. item_hall_home_adapter, parent)
    }
}
