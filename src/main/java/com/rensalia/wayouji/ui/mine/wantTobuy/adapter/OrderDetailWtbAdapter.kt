/*
 * Binds each Order to one row of a want-to-buy order detail list. On every bind, onBindViewHolder
 * first points the six view fields at the current holder's views, then initData fills the texts
 * and starts a user lookup by cpId for the avatar and nickname. Last, initState sets the status
 * button. The fields are shared by all rows and overwritten on each bind, so they are valid only
 * during one bind call; the async callback uses local copies instead.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class OrderDetailWtbAdapter: BaseQuickAdapter<Order,QuickViewHolder>() {

    /**
     * These lateinit fields hold the views of whichever holder was bound last, not of any fixed
     * row.
     */
    private lateinit var time     : TextView
    private lateinit var provideNum   : TextView
    private lateinit var goodsPrice   : TextView
    private lateinit var orderState   : TextView
    private lateinit var icon     : RoundedImageView
    private lateinit var name     : TextView



    /**
     * initView must run before initData, or the first bind reads uninitialised lateinit fields and
     * throws.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        time      = holder.getView(R.id.time)
        provideNum  = holder.getView(R.id.provideNum)
        goodsPrice  = holder.getView(R.id.goodsPrice)
        orderState  = holder.getView(R.id.orderState)
        icon      = holder.getView(R.id.icon)
        name      = holder.getView(R.id.name)
    }

    private fun initData(item: Order?) {
        time.text = item?.createTime
        // A null item makes the template print "null", so the label reads "提供件数: null".
        provideNum.text = "提供件数: ${item?.num}"
        goodsPrice.text = "商品金额: ${item?.price}"
        // The callback keeps this row's icon and name views, and the tag check drops it if the
        // holder was bound to another row before it fires.
        val icon = this.icon
        val name = this.name
        name.tag = item
        UserManager.getInstance().getUserInfo(item?.cpId,false,object : UserInfoListener{
            override fun userInfo(user: UserInfo?) {
                // The check uses reference identity, so only the exact Order object bound here
                // lets the reply through.
                if (name.tag !== item) return
                GlideUtil.loadImageChat(context,user?.headImgUrl,icon)
                name.text = user?.nickname
            }

        })

        // A null item returns early, leaving orderState's text, style and enabled flag unchanged.
        initState(item)
    }

    private fun initState(item: Order?) {
        if (item==null) return

        // Example: pstate 2 with dstate 2 gives "确认收货", enabled, white text on the submit
        // background. A pstate of 3, or any value not listed, changes nothing.
        when(item.pstate){
            0 -> {
              orderState.text = "去支付"
              // isEnabled is set to true only here and in the dstate 2 branch; the other branches
              // leave it as it was.
              orderState.isEnabled = true
                initStateBg(1)
            }
            1 -> {
                orderState.text = "支付中"
                initStateBg(0)
            }
            2 -> {
                // A dstate outside 0 to 3 leaves the button unchanged.
                when(item.dstate){
                    0,1 -> {
                        orderState.text = "待发货"
                        initStateBg(0)
                    }
                    2 -> {
                        orderState.text = "确认收货"
                        orderState.isEnabled = true
                        initStateBg(1)
                    }
                    3 -> {
                        orderState.text = "已完成"
                        initStateBg(1)
                    }
                }
            }
            4 -> {
                orderState.text = "已超时"
                initStateBg(0)
            }
        }
    }

    /**
     * bgType: 1-黑底白字 0-灰底灰字
     */
    private fun initStateBg(bgType: Int){
        // Only 0 selects the gray draft style; every other value, not just 1, selects the
        // white-on-submit style.
        if (bgType==0){
            orderState.setTextColor(ContextCompat.getColor(context,R.color.gray30))
            orderState.setBackgroundResource(R.drawable.shape_up_draft_bg)
        }else {
            orderState.setTextColor(ContextCompat.getColor(context,R.color.white))
            orderState.setBackgroundResource(R.drawable.shape_up_submit_bg)
        }
    }


    /**
     * All view types share one layout, so viewType is not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_detail_wtb_adapter,parent)
    }
}
