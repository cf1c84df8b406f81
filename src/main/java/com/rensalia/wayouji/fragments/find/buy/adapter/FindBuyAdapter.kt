/*
 * Binds Recommend items into item_find_wtb_adapter rows. Most text fields come straight from the
 * item, while the price line and the reward block depend on goodsUsage and prizeDou. The poster's
 * avatar and nickname are fetched through a UserManager callback. That reply can arrive after the
 * holder has been recycled, so the item is stored in the name view's tag and checked before
 * anything is written.
 */
package com.rensalia.wayouji.fragments.find.buy.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class FindBuyAdapter : BaseQuickAdapter<Recommend, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        val wtbWay: TextView = holder.getView(R.id.wtbWay)
        val title: TextView = holder.getView(R.id.title)
        val price: TextView = holder.getView(R.id.price)
        val wtbRewardLt: LinearLayout = holder.getView(R.id.wtbRewardLt)
        val wtbReward: TextView = holder.getView(R.id.wtbReward)
        val wtbArea: TextView = holder.getView(R.id.wtbArea)
        val wtbNum: TextView = holder.getView(R.id.wtbNum)
        val icon: ImageView = holder.getView(R.id.icon)
        val name: TextView = holder.getView(R.id.name)
        val img: ImageView = holder.getView(R.id.img)


        wtbWay.text = item?.goodsType()
        title.text = item?.title
        // goodsUsage 1 shows a range, so price 10 and price2 20 give "10 - 20"; goodsUsage 2 shows
        // price alone.
        if (item?.goodsUsage == 1) {
            price.text = "${item.price} - ${item.price2}"
        } else if (item?.goodsUsage == 2) {
            price.text = item.price.toString()
        }
        // The block appears only for a positive prizeDou: 5 shows "5", while 0 or null hides it
        // with GONE so it takes no space.
        if (item?.prizeDou != null && item.prizeDou!! > 0) {
            wtbRewardLt.visibility = View.VISIBLE
            wtbReward.text = item.prizeDou.toString()
        } else {
            wtbRewardLt.visibility = View.GONE
        }
        wtbArea.text = item?.gameRegion
        wtbNum.text = String.format(context.resources.getString(R.string.need_num), item?.needNum())

        // The result arrives through a callback; a late reply that lands after the view is rebound
        // to another item is dropped by the tag check.
        name.tag = item
        UserManager.instance.getUserInfo(item?.userId, false, object : UserInfoListener {
            override fun userInfo(user: UserInfo?) {
                // !== compares identity, so a rebind to an equal but distinct Recommend object
                // also discards the reply.
                if (name.tag !== item) return
                GlideUtil.loadImageChat(context,user?.headImgUrl, icon)
                name.text = user?.nickname
            }
        })
        // isNullOrEmpty also holds when item is null, so the image is hidden in that case too.
        if (item?.cover.isNullOrEmpty()) {
            img.visibility = View.GONE
        } else {
            img.visibility = View.VISIBLE
            GlideUtil.loadImageGreyBg(context, item?.cover, img)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // viewType is ignored; every row uses the same layout.
        return QuickViewHolder(R.layout.item_find_wtb_adapter, parent)
    }
}
