/*
 * Binds Entrust records to rows of item_entrust_adapter in a list. On each bind it looks up the
 * row's views, then fills in the amount, the labelled game, region, role and time lines, and a
 * status line. The status code picks the status text, and only one code shows the confirm button.
 */
package com.rensalia.wayouji.ui.mine.entrust

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.utils.MarkUtil

/**
 * These view fields belong to the adapter and not to a holder, and each bind points them at a new
 * row's views, so they are only valid during the bind that set them.
 */
class EntrustListAdapter : BaseQuickAdapter<Entrust, QuickViewHolder>() {
    /* 控制层 */
    lateinit var gamePrice : TextView
    lateinit var gameName : TextView
    lateinit var gameArea : TextView
    lateinit var gameRole : TextView
    lateinit var gameTime : TextView
    lateinit var orderState : TextView
    lateinit var confirm : TextView

    /**
     * Views must be looked up before the data is written, because initData writes through the
     * fields that initView sets for this holder.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Entrust?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        orderState = holder.getView(R.id.orderState)
        gamePrice = holder.getView(R.id.gamePrice)
        gameName = holder.getView(R.id.gameName)
        gameArea = holder.getView(R.id.gameArea)
        gameRole = holder.getView(R.id.gameRole)
        gameTime = holder.getView(R.id.gameTime)
        confirm = holder.getView(R.id.confirm)
    }

    private fun initData(item: Entrust?) {
        gamePrice.text = "${item?.uaAmount}"
        // Each label is wrapped in a black font tag, so the prefix shows in black while the value
        // after it keeps the TextView's own style.
        gameName.text = Html.fromHtml("<font color='#000000'>游戏名称 : </font>${item?.gameName}", Html.FROM_HTML_MODE_LEGACY)
        gameArea.text = Html.fromHtml("<font color='#000000'>游戏区服 : </font>${item?.gameRegion}", Html.FROM_HTML_MODE_LEGACY)
        gameRole.text = Html.fromHtml("<font color='#000000'>委托角色 : </font>${item?.uaGameRole}", Html.FROM_HTML_MODE_LEGACY)
        gameTime.text = Html.fromHtml("<font color='#000000'>委托时间 : </font>${item?.limitTime}", Html.FROM_HTML_MODE_LEGACY)
        initState(item)
    }

    /**
     * Holders are reused, so every branch sets both the status text and the confirm visibility;
     * otherwise a recycled row could keep the button from an earlier item.
     */
    private fun initState(item: Entrust?) {
        when (item?.state) {
            MarkUtil.STATE_ENTRUST_SEND -> { // 待确认
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待确认", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            MarkUtil.STATE_ENTRUST_ACCEPT -> { // 已接受
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已接受", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            MarkUtil.STATE_ENTRUST_REJECT -> { // 已拒绝
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已拒绝", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            MarkUtil.STATE_ENTRUST_EXPIRED -> { // 已过期
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已过期", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            // Codes 21, 30, 40 and 80 are matched as plain numbers next to the four MarkUtil
            // constants used above.
            21 -> { // 待发货
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待发货", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            30 -> { // 待收货
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待收货", Html.FROM_HTML_MODE_LEGACY)
                // State 30 is the only case where the confirm button is shown.
                confirm.visibility = View.VISIBLE
            }
            40 -> { // 进行中
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>进行中", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            80 -> { // 已结束
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已结束", Html.FROM_HTML_MODE_LEGACY)
                confirm.visibility = View.GONE
            }
            else -> {
                orderState.text = ""
                confirm.visibility = View.GONE
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_adapter, parent)
    }
}
