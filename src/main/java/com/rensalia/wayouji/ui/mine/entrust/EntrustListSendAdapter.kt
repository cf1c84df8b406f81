/*
 * Renders each Entrust as a list row. onCreateViewHolder inflates item_entrust_adapter, and
 * onBindViewHolder then points the six TextView fields at the current row and fills them from the
 * item. Within one bind the order is fixed: initView, then initData, which ends by calling
 * initState, because the last two write through the fields that initView has just reassigned. The
 * fields are shared by all rows, so between binds they hold the views of whichever row was bound
 * last.
 */
package com.rensalia.wayouji.ui.mine.entrust

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.entrust.Entrust
import com.rensalia.wayouji.utils.MarkUtil

class EntrustListSendAdapter : BaseQuickAdapter<Entrust, QuickViewHolder>() {


    lateinit var gameName: TextView
    lateinit var gameArea: TextView
    lateinit var gameRole: TextView
    lateinit var gameTime: TextView
    lateinit var gamePrice: TextView
    lateinit var orderState: TextView

    /**
     * The position argument is not used. The row content comes from item alone, which may be null.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Entrust?
    ) {
        // This must run first. Otherwise initData and initState would write into the previous
        // row's views, or throw UninitializedPropertyAccessException on the very first bind.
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
    }

    private fun initData(data: Entrust?) {
        // The amount is shown as plain text, with no label or color markup, unlike the other
        // fields.
        gamePrice.text = "${data?.uaAmount}"
        // Each labelled field is built as HTML so only the label prefix is colored black. The
        // value after it keeps the TextView's own text color.
        gameName.text =
            Html.fromHtml("<font color='#000000'>游戏名称 : </font>${data?.gameName}", Html.FROM_HTML_MODE_LEGACY)
        gameArea.text =
            Html.fromHtml("<font color='#000000'>游戏区服 : </font>${data?.gameRegion}", Html.FROM_HTML_MODE_LEGACY)
        gameRole.text =
            Html.fromHtml("<font color='#000000'>委托角色 : </font>${data?.uaGameRole}", Html.FROM_HTML_MODE_LEGACY)
        gameTime.text =
            Html.fromHtml("<font color='#000000'>委托时间 : </font>${data?.limitTime}", Html.FROM_HTML_MODE_LEGACY)
        initState(data)
    }

    private fun initState(data: Entrust?) {
        // A null item, or any state not matched below, falls to else, which clears the text. A
        // recycled row therefore never keeps an earlier row's status.
        when (data?.state) {
            MarkUtil.STATE_ENTRUST_SEND -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待确认", Html.FROM_HTML_MODE_LEGACY)
            }
            MarkUtil.STATE_ENTRUST_ACCEPT -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已接受", Html.FROM_HTML_MODE_LEGACY)
            }
            MarkUtil.STATE_ENTRUST_REJECT -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已拒绝", Html.FROM_HTML_MODE_LEGACY)
            }
            MarkUtil.STATE_ENTRUST_EXPIRED -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已过期", Html.FROM_HTML_MODE_LEGACY)
            }
            // Besides the four MarkUtil constants, the raw codes 21, 30, 33, 40 and 80 are matched
            // directly. Every branch colors the same status label orange and differs only in the
            // text after it.
            21 -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待发货", Html.FROM_HTML_MODE_LEGACY)
            }
            30 -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>待收货", Html.FROM_HTML_MODE_LEGACY)
            }
            33 -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>未发货", Html.FROM_HTML_MODE_LEGACY)
            }
            40 -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>进行中", Html.FROM_HTML_MODE_LEGACY)
            }
            80 -> {
                orderState.text = Html.fromHtml("<font color='#EC6935'>委托状态 : </font>已结束", Html.FROM_HTML_MODE_LEGACY)
            }
            else -> orderState.text = ""
        }
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_entrust_adapter, parent)
    }

}
