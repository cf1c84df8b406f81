/*
 * Binds Recommend items into coach cards. Cover, title, intro and price come straight from the
 * item, while the nickname is fetched by userId through a UserManager callback. The view fields
 * are reassigned on every bind, so they only ever refer to the holder bound most recently.
 */
package com.rensalia.wayouji.fragments.find.esports.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class SportsCoachAdapter : BaseQuickAdapter<Recommend, QuickViewHolder>() {
    /**
     * These are holder views kept as adapter fields; only userName is local, because the callback
     * needs its own holder's view.
     */
    lateinit var img: ImageView
    lateinit var title: TextView
    lateinit var introduce: TextView
    lateinit var price: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        img = holder.getView(R.id.img)
        title = holder.getView(R.id.title)
        val userName = holder.getView<TextView>(R.id.userName)
        introduce = holder.getView(R.id.introduce)
        price = holder.getView(R.id.price)

        // The nickname arrives through a callback; the tag check keeps a recycled holder from
        // receiving the text of an earlier item.
        userName.tag = item
        UserManager.getInstance().getUserInfo(item?.userId, false, object : UserInfoListener {
            override fun userInfo(user: UserInfo?) {
                if (userName.tag !== item) return
                userName.text = user?.nickname
            }
        })
        GlideUtil.loadImageGreyBg(context, item?.cover, img)
        title.text = item?.title
        introduce.text = item?.intro
        // When item or price is null, toString on the null value shows the text "null".
        price.text = item?.price.toString()

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_coach_adapter, parent)
    }
}
