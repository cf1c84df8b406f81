/*
 * Binds each Goods entry of a want-to-buy list into one row of the item_want_to_buy_adapter
 * layout. onBindViewHolder fills the type, title, price, reward row, region, quantity, image and
 * deadline, then calls initState, which sets the state label and styles it through initStateBg.
 * Every bind overwrites the shared orderState field with the current row's view, so initState must
 * run after that assignment within the same bind.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.GlideUtil

class WantBuyAdapter : BaseQuickAdapter<Goods, QuickViewHolder>() {

    /**
     * Holds the state view of the row bound most recently, and initState and initStateBg write to
     * it. It points at another row once the next bind runs.
     */
    lateinit var orderState: TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goods?) {

        val wtbWay: TextView = holder.getView(R.id.wtbWay)
        val title: TextView = holder.getView(R.id.title)
        val price: TextView = holder.getView(R.id.price)
        val wtbRewardLt: LinearLayout = holder.getView(R.id.wtbRewardLt)
        val wtbReward: TextView = holder.getView(R.id.wtbReward)
        val wtbArea: TextView = holder.getView(R.id.wtbArea)
        val wtbNum: TextView = holder.getView(R.id.wtbNum)
        val img: ImageView = holder.getView(R.id.img)
        val time: TextView = holder.getView(R.id.time)
        orderState = holder.getView(R.id.orderState)

        wtbWay.text = item?.goodsType()
        title.text = item?.name
        // goodsUsage 1 shows a range, so price 10 and price2 20 give "10 - 20". A value of 2 shows
        // the single price, and other values leave the text unchanged.
        when (item?.goodsUsage) {
            1 -> {
                price.text = "${item?.price} - ${item?.price2}"
            }
            2 -> {
                price.text = item?.price.toString()
            }
        }
        // The reward row is hidden when dou is missing or not positive, such as 0 or -3, while a
        // value of 5 shows the row with "5".
        if (item?.dou == null || item?.dou!! <= 0) {
            wtbRewardLt.visibility = View.GONE
        } else {
            wtbRewardLt.visibility = View.VISIBLE
            wtbReward.text = item?.dou.toString()
        }

        wtbArea.text = item?.gameRegion
        // need_num is used as a format string, with needNum() as its only argument.
        wtbNum.text = String.format(context.resources.getString(R.string.need_num), item?.needNum())

        if (!item?.cover.isNullOrEmpty()) {
            img.visibility = View.VISIBLE
            GlideUtil.loadImageGreyBg(context, item?.cover, img)
        } else {
            img.visibility = View.GONE
        }
        time.text = "截止时间: ${item?.wtbExpireTime}"
        initState(item)
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_want_to_buy_adapter, parent)
    }


    private fun initState(item: Goods?) {
        if (item == null) {
            return
        }
        // States 0, 2 and 3 get the draft style and 1 gets the submit style. Any other state
        // leaves the label and its style as they were.
        when (item.wtbState) {
            0 -> {
                orderState.text = "取消求购"
                initStateBg(0)
            }
            1 -> {
                orderState.text = "已完成"
                initStateBg(1)
            }
            2 -> {
                orderState.text = "已过期"
                initStateBg(0)
            }
            3 -> {
                orderState.text = "已放弃"
                initStateBg(0)
            }
        }
    }

    /**
     * 0 :草稿样式
     * 其他 :提交样式
     */
    private fun initStateBg(int: Int) {
        if (int == 0) {
            orderState.setTextColor(
                ContextCompat.getColor(
                    context, R.color.gray30
                )
            )
            orderState.setBackgroundResource(R.drawable.shape_up_draft_bg)
        } else {
            orderState.setTextColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
            orderState.setBackgroundResource(R.drawable.shape_up_submit_bg)
        }
    }

}
