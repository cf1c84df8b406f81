/*
 * A single shared instance shows a floating panel for an order. init stores the activity, attaches
 * the pop_cloud_send layout through FloatingView at the bottom-end corner, looks up its views,
 * registers itself as their click listener and fills the text. initData can run again to refresh
 * the same views. The close button removes the panel, and the send button opens SendGoodsActivity
 * with the stored order before removing it.
 */
package com.rensalia.wayouji.suspend

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.cloud.SendGoodsActivity
import com.rensalia.wayouji.suspend.suspension.FloatingMagnetView
import com.rensalia.wayouji.suspend.suspension.FloatingView

import kotlin.LazyThreadSafetyMode

/*********************************************
 * 悬浮窗：订单已支付时显示订单号和商品，点击发货跳转发货页
 *******************************************/
@Suppress("unused")
class SuspendSendGoods private constructor() : View.OnClickListener {
    companion object {
        /**
         * Created lazily once under a lock, so every caller shares the same views and whichever
         * activity the last init call stored.
         */
        val instance: SuspendSendGoods by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SuspendSendGoods() }
    }

    private var context: Activity? = null
    private var order: Order? = null
    private val params: ViewGroup.LayoutParams
    private var parentLt: LinearLayout? = null
    private var shut: TextView? = null
    private var orderNo: TextView? = null
    var goods: TextView? = null
    private var sendGoods: TextView? = null

    init {
        // Built once in the constructor and reused by every later attach.
        this.params = this.getParams()
    }

    fun init(context: Activity, order: Order) {
        this.context = context
        this.initFloating(order)
    }

    //初始化浮动窗
    private fun initFloating(order: Order) {
        FloatingView.get()
            .attach(context)
            .customView(R.layout.pop_cloud_send)
            .layoutParams(params)
            .add()
        // Views are looked up only after add(), from the view FloatingView now holds; if that is
        // null, every field stays null and later safe calls do nothing.
        this.initView(FloatingView.get().getView())
        this.initClick()
        initData(order)
    }

    private fun initView(view: FloatingMagnetView?) {
        parentLt = view?.findViewById(R.id.parentLt)
        shut = view?.findViewById(R.id.shut)
        orderNo = view?.findViewById(R.id.orderNo)
        goods = view?.findViewById(R.id.goods)
        sendGoods = view?.findViewById(R.id.sendGoods)
    }

    private fun initClick() {
        shut?.setOnClickListener(this)
        sendGoods?.setOnClickListener(this)
    }

    fun initData(order: Order) {
        this.order = order
        val event = order.evt
        // For any other event the old text stays, but order is still replaced, so the send button
        // uses the newest order.
        if (event == "paid" && context != null) {
            orderNo?.text = String.format(context!!.resources.getString(R.string.order_no), order.orderId)
            goods?.text = String.format(context!!.resources.getString(R.string.order_goods), order.goodsName)
        }
    }

    private fun getParams(): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        // Keeps the default left and top margins and sets the right margin to 10 and the bottom to
        // 500 pixels, lifting the panel off the bottom edge.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 10, 500)
        return layoutParams
    }

    private fun dismiss() {
        FloatingView.get().remove()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shut -> dismiss()
            R.id.sendGoods -> {
                // With no stored activity the click does nothing and the panel stays.
                if (context != null) {
                    SendGoodsActivity.start(context!!, order)
                    dismiss()
                }
            }
        }
    }
}
