/*
 * Binds each Goodes to a budget row of the want-to-buy order detail. Date and price come from the
 * nested goods, and the count is fixed at 1. The avatar and nickname come from an async user
 * lookup by goods.userId. As in the order list, the view fields are overwritten on every bind, and
 * the callback works on local copies guarded by the name view's tag.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

class OrderDetailWtbBudgetAdapter: BaseQuickAdapter<Goodes,QuickViewHolder>() {

    /**
     * orderState is looked up on each bind but never written in this adapter.
     */
    private lateinit var time       : TextView
    private lateinit var provideNum : TextView
    private lateinit var goodsPrice : TextView
    private lateinit var orderState : TextView
    private lateinit var icon       : RoundedImageView
    private lateinit var name       : TextView


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Goodes?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        time      = holder.getView(R.id.time)
        provideNum  = holder.getView(R.id.provideNum)
        goodsPrice  = holder.getView(R.id.goodsPrice)
        orderState  = holder.getView(R.id.orderState)
        icon        = holder.getView(R.id.icon)
        name        = holder.getView(R.id.name)
    }

    private fun initData(item: Goodes?) {
        // If item or its goods is null, createTime is null and the time view shows empty text,
        // while the price label shows "null".
        val goods = item?.goods
        time.text = goods?.createTime
        // Each Goodes entry counts as one piece, so the count is not read from the data.
        provideNum.text = "提供件数: 1"
        goodsPrice.text = "商品金额: ${goods?.price}"
        // The lookup keeps this row's icon and name views, and the tag check drops a late reply
        // once the holder was bound to another row.
        val icon = this.icon
        val name = this.name
        name.tag = item
        UserManager.getInstance().getUserInfo(goods?.userId,false,object :UserInfoListener{
            override fun userInfo(user: UserInfo?) {
                // Identity comparison: a reply for an earlier item that was reused by this holder
                // is dropped.
                if (name.tag !== item) return
                GlideUtil.loadImageChat(context,user?.headImgUrl,icon)
                name.text = user?.nickname
            }

        })
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_detail_wtb_budget_adapter,parent)
    }
}
