/*
 * Binds Orders to rows of item_mine_seller_other_adapter, showing the goods name, goods info, the
 * amount after a "¥ " prefix, the cover image and an order-state label. As in MineSellerAdapter,
 * each bind first points the shared view fields at the current holder and then writes to them.
 * initState chooses the label text, and initStateBg chooses its colour and background.
 */
package com.rensalia.wayouji.ui.mine.seller.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.utils.GlideUtil

class MineSellerOtherAdapter :
    BaseQuickAdapter<Order, QuickViewHolder>() {

    lateinit var icon: RoundedImageView
    lateinit var title: TextView
    lateinit var content: TextView
    lateinit var nick: TextView
    lateinit var price: TextView
    lateinit var orderState: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Order?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        icon = holder.getView(R.id.icon)
        title = holder.getView(R.id.title)
        content = holder.getView(R.id.content)
        price = holder.getView(R.id.price)
        orderState = holder.getView(R.id.orderState)
    }

    private fun initData(item: Order?) {
        title.text = item?.goodsName
        content.text = item?.goodsInfo
        price.text = "¥ ${item?.amount}"
        GlideUtil.loadImage(context,item?.goodsCover,icon)
        initState(item)
    }

    /**
     * Payment is checked first, so delivery state is considered only for paid orders. For example,
     * pstate 2 with dstate 1 shows 去发货, while pstate 1 shows 未支付 whatever dstate holds.
     */
    private fun initState(item: Order?) {
        if (item == null) return
        // pstate 2 means paid; anything else is shown as unpaid
        if (item.pstate == null || item.pstate != 2) {
            orderState.text = "未支付"
            initStateBg(0)
            return
        }

        // Only paid orders reach this branch. dstate 0 and 1 both show 去发货, 2 shows 已发货 and 3
        // shows 已完成, each with the highlighted style.
        when (item.dstate) {
            0,1 -> {
                orderState.text = "去发货"
                initStateBg(1)
            }
            2 -> {
                orderState.text = "已发货"
                initStateBg(1)
            }
            3 -> {
                orderState.text = "已完成"
                initStateBg(1)
            }
        }

    }

    /**
     * State 0 gives gray text on the draft background, used for unpaid orders. Any other value
     * gives white text on the submit background, used for every paid state.
     */
    private fun initStateBg(state: Int) {
        if (state == 0) {
            orderState.setTextColor(ContextCompat.getColor(context,R.color.gray30))
            orderState.setBackgroundResource(R.drawable.shape_up_draft_bg)
        }else {
            orderState.setTextColor(ContextCompat.getColor(context,R.color.white))
            orderState.setBackgroundResource(R.drawable.shape_up_submit_bg)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_seller_other_adapter,parent)
    }
}
