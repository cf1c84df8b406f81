/*
 * Binds each Recommend into a two-column feed card with a title, play overlay, like icon and
 * count, a cover sized from the item's cover2 dimensions, and the author's nickname and avatar.
 * The author comes from the item's nested user when there is one. Otherwise it is fetched
 * asynchronously through UserManager and written back onto the item, and the nick view's tag
 * guards against rows that were recycled in the meantime. Each visual state is set in both
 * directions on every bind because holders are reused.
 */
package com.rensalia.wayouji.fragments.find.show

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils.getScreenHeight
import com.blankj.utilcode.util.ScreenUtils.getScreenWidth
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class FindShowAdapter(private val fragment: ShowFragment) :
    BaseQuickAdapter<Recommend, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Recommend?) {
        val pictureFt = holder.getView<FrameLayout>(R.id.pictureFt)
        val img = holder.getView<ImageView>(R.id.img)
        val play = holder.getView<ImageView>(R.id.play)
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val nick = holder.getView<TextView>(R.id.nick)
        val like = holder.getView<ImageView>(R.id.like)
        val number = holder.getView<TextView>(R.id.number)
        title.text = item?.title
        // Only dataType 2 shows the play overlay; any other value, or a null item, hides it.
        if (item?.dataType == 2) {
            play.visibility = View.VISIBLE
        } else {
            play.visibility = View.GONE
        }
        //图片
        initNewSize(item,pictureFt, img);
        //判断是否点赞
        if(item != null && item.liked == true){
            like.setImageResource(R.drawable.ic_like)
        }else{
            like.setImageResource(R.drawable.ic_not_like_black)
        }
        number.text = item?.diggNum.toString()
        initUserInfo(item,nick,icon)
    }

    private fun initUserInfo(item: Recommend?,nick: TextView, icon: ImageView) {
        val user = item?.user
        // Set on every bind, before either branch, so a pending user lookup can tell whether this
        // row still shows the item it was started for.
        nick.tag = item
        if(user != null){
            // Copies the nested user's fields onto the item, as the lookup callback does, so both
            // paths leave nickname and headImgUrl filled on the Recommend.
            item?.nickname = user.nickname
            item?.headImgUrl = user.headImgUrl
            nick.text = user.nickname
            GlideUtil.loadImage(context,user.headImgUrl,icon)
        }else{
            // The callback may land after this holder was recycled for another position; the tag
            // check then leaves that row's views alone.
            UserManager.getInstance().getUserInfo(item?.userId,false,object : UserInfoListener{
                override fun userInfo(user: UserInfo?) {
                    // Written to the item before the tag check, so the data is kept even when the
                    // row has moved on to another item.
                    item?.nickname = user?.nickname
                    item?.headImgUrl = user?.headImgUrl
                    if (nick.tag !== item) return
                    GlideUtil.loadImageChat(context,user?.headImgUrl,icon)
                    nick.text = user?.nickname
                }
            })
        }

    }

    private fun initSize(item: Recommend?,pictureFt: FrameLayout, img: ImageView) {
        if(item == null) return
        val cover2 = item.cover2
        cover2 ?: return
        val params = pictureFt.layoutParams
        val padding = (3 * dp2px(5f)).toFloat()
        val screenHeight = getScreenHeight()
        val maxHeight = screenHeight / 8 * 3
        val minHeight = screenHeight / 8
        val width = (getScreenWidth() - padding) / 2
        val scale = width / cover2.w
        val realHeight = cover2.h * scale
        if(realHeight >= maxHeight){
            params.height = maxHeight
        }else if(realHeight < minHeight){
            params.height = minHeight
        }else{
            params.height = realHeight.toInt()
        }
        params.width = width.toInt()
        Glide.with(context).load(item.cover)
            .override(params.width, params.height)
            .placeholder(R.drawable.shape_default_white_bg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .into(img)
    }

    /**
     * Sizes the cover to half the screen width less 15dp and scales the height by the cover's
     * aspect ratio, clamped between 210dp and twice the width. Example at density 3 on a 1080px
     * screen: width is (1080 - 45) / 2 = 517.5. A 1000x3000 cover scales by 0.5175 to 1552.5,
     * which is above the 1035 maximum, so the height becomes 1035.
     */
    private fun initNewSize(item: Recommend?,pictureFt: FrameLayout, img: ImageView) {
        if(item == null) return
        val cover2 = item.cover2
        // A missing cover2 returns before any layout or image work, so the frame keeps whatever
        // size the recycled holder last had.
        cover2 ?: return
        val params = pictureFt.layoutParams
        val padding = (3 * dp2px(5f)).toFloat()
        val screenWidth = getScreenWidth()
        val width = (screenWidth - padding) / 2
        val scale = width / cover2.w
        val realHeight = cover2.h * scale
        var minHeight = dp2px(210F)
        //针对太短的
        LogUtils.d("realHeight 未转换之前的高度: $realHeight,  minHeight: $minHeight")
        // Too-short covers are raised to the 210dp floor and are never checked against the
        // maximum.
        if(realHeight < minHeight){
            params.height = minHeight
        }else{
            //针对太长的
            val maxHeight = width * 2
            if(realHeight > maxHeight){
                params.height = maxHeight.toInt()
            }else{
                params.height = realHeight.toInt()
            }
        }
        LogUtils.d("realHeight 具体显示高度: ${params.height}")
        params.width = width.toInt()
        // The frame's layout params, now holding the computed width and height, go to the loader
        // together with cover2's url.
        GlideUtil.loadImageAutoWH(context,params,cover2.url,img)

    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // One layout is inflated for every row, whatever the view type.
        return QuickViewHolder(R.layout.item_find_recommend_adapter, parent)
    }
}
