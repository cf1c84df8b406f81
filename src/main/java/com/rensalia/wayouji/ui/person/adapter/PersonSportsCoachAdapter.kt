/*
 * Adapts Goods items into coach rows that show the cover, name, introduction and price straight
 * from the item. The owner's nickname is fetched on each bind through UserManager and written only
 * if the row still shows that item.
 */
package com.rensalia.wayouji.ui.person.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class PersonSportsCoachAdapter : BaseQuickAdapter<Goods, QuickViewHolder>() {
    /**
     * These fields are reassigned on every bind, so they hold the views of whichever row was bound
     * last.
     */
    lateinit var img: ImageView
    lateinit var title: TextView
    lateinit var introduce: TextView
    lateinit var price: TextView

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_coach_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        var nickname: TextView = holder.getView(R.id.userName)
        introduce = holder.getView(R.id.introduce)
        price = holder.getView(R.id.price)
        // The nickname arrives through a callback into this holder's view; the tag check keeps a
        // recycled holder from being overwritten with a different item's nickname.
        nickname.tag = item
        // A lookup starts on every bind, including rebinds of the same item; a null item passes a
        // null userId.
        UserManager.instance.getUserInfo(item?.userId, false, object : UserInfoListener {
            override fun userInfo(user: UserInfo?) {
                if (nickname.tag !== item) return
                nickname.text = user?.nickname
            }

        })
        GlideUtil.loadImageGreyBg(context, item?.cover, img)
        title.text = item?.name
        introduce.text = item?.intro
        // A null item makes this text read null.
        price.text = "${item?.price}"
    }
}
