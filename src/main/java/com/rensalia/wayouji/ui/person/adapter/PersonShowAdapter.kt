/*
 * Adapts Recommend items into feed cards showing a title, a like count, a play badge, a cover
 * picture, and the author's nickname and avatar. The picture height comes from the cover's aspect
 * ratio at half the screen width and is then clamped. The author comes from the user embedded in
 * the item, or else from an asynchronous UserManager lookup whose result is matched back to the
 * row through the nick view's tag.
 */
package com.rensalia.wayouji.ui.person.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class PersonShowAdapter(
    private val fragment: BaseFragment
) : BaseQuickAdapter<Recommend, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_find_recommend_adapter, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: Recommend?
    ) {

        var pictureFt: FrameLayout = holder.getView(R.id.pictureFt)
        var img: ImageView = holder.getView(R.id.img)
        var play: ImageView = holder.getView(R.id.play)
        var icon: ImageView = holder.getView(R.id.icon)
        var title: TextView = holder.getView(R.id.title)
        var nick: TextView = holder.getView(R.id.nick)
        var number: TextView = holder.getView(R.id.number)

        title.text = item?.title

        // Only dataType 2 shows the play badge; every other value, and a null item, hides it.
        if (item?.dataType == 2) {
            play.visibility = View.VISIBLE
        } else {
            play.visibility = View.GONE
        }

        initNewSize(item, pictureFt, img)
        number.text = "${item?.diggNum}"

        initUserInfo(item, nick, icon)
    }

    private fun initUserInfo(item: Recommend?, nick: TextView, icon: ImageView) {
        // Records which item this row shows now; the lookup callback compares against it by
        // identity.
        nick.tag = item
        var user = item?.user
        if (user != null) {
            item?.nickname = user.nickname
            item?.headImgUrl = user.headImgUrl
            nick.text = user.nickname
            GlideUtil.loadImage(context, user.headImgUrl, icon)
        } else {
            // The callback captures nick and icon; if the holder is rebound before the callback
            // arrives, the tag check leaves the new row alone.
            UserManager.instance.getUserInfo(item?.userId, false, object : UserInfoListener {
                override fun userInfo(user: UserInfo?) {
                    // These writes happen before the tag check, so the item gets the nickname and
                    // avatar even when its row has since been rebound.
                    item?.nickname = user?.nickname
                    item?.headImgUrl = user?.headImgUrl
                    if (nick.tag !== item) return
                    GlideUtil.loadImageChat(context, user?.headImgUrl, icon)
                    nick.text = user?.nickname
                }
            })
        }
    }

    private fun initNewSize(item: Recommend?, pictureFt: FrameLayout, img: ImageView) {
        // Without a cover, the method returns before touching the frame, so the frame keeps
        // whatever size it had.
        var cover2 = item?.cover2 ?: return
        var layoutParams = pictureFt.layoutParams

        var space = SizeUtils.dp2px(5f) * 3.toFloat()
        val screenWidth = (ScreenUtils.getScreenWidth() - space) / 2

        // 实际展示高度
        val realHeight = cover2.h * ((screenWidth) / cover2.w)

        val s = SizeUtils.dp2px(180F)
        LogUtils.d("realHeight 未转换之前的高度 $realHeight  ;  SP : $s")
        realHeight.let {
            // At a density where 5 dp is 15 px and 180 dp is 540 px, a 1080 px screen gives a
            // width of 517.5. A 1000x500 cover (258.75) is raised to 540, a 500x2500 cover
            // (2587.5) is cut to 1035, and a 1000x1500 cover keeps 776.
            layoutParams.height = if (it < s) {
                s
            } else if (it> 2*screenWidth){
                (2 * screenWidth).toInt()
            } else {
                it.toInt()
            }
        }
        LogUtils.d("realHeight 具体显示高度 ${layoutParams.height}  ; ")

        layoutParams.width = screenWidth.toInt()

        GlideUtil.loadImageAutoWH(context, layoutParams, cover2.url, img)
    }
}
