/*
 * Binds Recommend items to rows that show a cover, a title, a play marker and the author's
 * nickname and avatar. When the item carries an embedded user, the author data is used directly.
 * Otherwise it is fetched through UserManager and written back into the item's nickname and
 * headImgUrl. The nick view's tag holds the currently bound item, so a late answer can tell
 * whether its row still shows that item.
 */
package com.rensalia.wayouji.ui.person

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class TrendsAdapter(private val fragment: TrendsFragment) :
    BaseQuickAdapter<Recommend, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        val img = holder.getView<ImageView>(R.id.img)
        val play = holder.getView<ImageView>(R.id.play)
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val nick = holder.getView<TextView>(R.id.nick)
        title.text = item?.title

        // A dataType of 2 shows the play marker, and any other value, including a null item, hides
        // it.
        if (item?.dataType == 2) {
            play.visibility = View.VISIBLE
        } else {
            play.visibility = View.GONE
        }

        // The placeholder stays until the cover loads or if the cover is null. RESOURCE caches
        // only the decoded result, and dontAnimate stops a fade each time a recycled row reloads.
        Glide.with(context)
            .load(item?.cover)
            .placeholder(R.drawable.shape_default_white_bg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .into(img)

        initUserInfo(item, nick, icon)
    }


    private fun initUserInfo(item: Recommend?, nick: TextView, icon: ImageView) {
        val user: User? = item?.user
        // The tag is replaced on every bind, including in the embedded-user branch, so a callback
        // still pending for an earlier item fails its identity check.
        nick.tag = item
        if (user != null) {
            item?.nickname = user.nickname
            item?.headImgUrl = user.headImgUrl
            nick.text = user.nickname
            GlideUtil.loadImage(context, user.headImgUrl, icon)
        } else {
            // The lookup answers through a callback; if the holder is recycled before it returns,
            // the tag check leaves the views of whatever row they now show alone.
            UserManager.getInstance().getUserInfo(item?.userId, false, object : UserInfoListener {
                override fun userInfo(user: UserInfo?) {
                    // These fields are written before the tag check, so the item keeps the fetched
                    // values even if its row has moved on. A null user sets both fields to null.
                    item?.nickname = user?.nickname
                    item?.headImgUrl = user?.headImgUrl
                    // The check uses reference identity (!==), so an equal but different Recommend
                    // object still counts as a different row.
                    if (nick.tag !== item) return
                    GlideUtil.loadImageChat(context, user?.headImgUrl, icon)
                    nick.text = user?.nickname
                }
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every view type inflates the same item layout.
        return QuickViewHolder(R.layout.item_trends_adapter, parent)
    }
}
