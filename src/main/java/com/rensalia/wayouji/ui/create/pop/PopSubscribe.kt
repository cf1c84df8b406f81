/*
 * Bottom-anchored popup where the user picks a membership tier and then a billing period. The
 * constructor binds the views, wires the buttons and sets up two horizontal lists. initVipList
 * must then be called with the tiers, which fills the tier list and builds the period labels for
 * the first tier. Tapping a tier rebuilds the four labels from that tier's prices, and tapping a
 * period records its month count and price. Pay or right writes these onto the chosen tier and
 * hands it to OnOptionListener.
 */
package com.rensalia.wayouji.ui.create.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.ui.create.home.adapter.SubscribeVipAdapter
import com.rensalia.wayouji.ui.create.home.adapter.SubscribeVipPriceAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopSubscribe(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * These views and adapters are all assigned during init, before any public method can run.
     */
    lateinit var left: ImageView
    lateinit var right: TextView
    lateinit var pay: TextView
    lateinit var vipRv: RecyclerView
    lateinit var priceRv: RecyclerView
    lateinit var vipAdapter: SubscribeVipAdapter
    lateinit var priceAdapter: SubscribeVipPriceAdapter
    var onOptionListener: OnOptionListener? = null

    // 选中的vip和对应的Price
    var opusVip: Vip.OpusVip? = null
    /**
     * Months in the chosen period (1, 3, 6 or 12). The value -1 means no period has been picked
     * yet, and payment is blocked.
     */
    var num = -1
    /**
     * Price of the chosen period, taken from the current tier. It stays null until a period is
     * tapped.
     */
    var price: Double? = null

    init {
        val view = View.inflate(context, R.layout.pop_subscribe, null)
        setOutSideDismiss(true)

        // 设置弹出窗口从底部出来
        setPopupGravity(Gravity.BOTTOM)
        contentView = view
        initView(view)
        initClick()
        initRv()
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        right = view.findViewById(R.id.right)
        pay = view.findViewById(R.id.pay)
        vipRv = view.findViewById(R.id.vipRv)
        priceRv = view.findViewById(R.id.priceRv)
    }

    private fun initClick() {
        left.setOnClickListener(this)
        right.setOnClickListener(this)
        pay.setOnClickListener(this)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


    private fun initRv(){
        initVipRv()
        initPriceRv()
    }

    private fun initVipRv() {
        vipRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        vipAdapter = SubscribeVipAdapter()
        vipAdapter.setListener(object : SubscribeVipAdapter.OnListener{
            override fun onOption(index: Int) {
                opusVip = vipAdapter.getItem(index)
                // Passes the adapter's items and the tapped index, so the period labels show this
                // tier's prices.
                initPriceList(vipAdapter.items.toMutableList(),index)
            }
        })
        vipRv.adapter = vipAdapter
    }

    private fun initPriceRv() {
        priceRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        priceAdapter = SubscribeVipPriceAdapter()
        priceAdapter.setListener(object : SubscribeVipPriceAdapter.OnListener{
            override fun onOption(index: Int) {
                // Positions follow the label order built in initPriceList. For example, position 1
                // is the quarterly label, so it stores 3 months and price2. Any other index
                // changes nothing.
                when(index){
                    0 -> {
                        num = 1
                        price = opusVip?.price1
                    }
                    1 -> {
                        num = 3
                        price = opusVip?.price2
                    }
                    2 -> {
                        num = 6
                        price = opusVip?.price3
                    }
                    3 -> {
                        num = 12
                        price = opusVip?.price4
                    }
                }

            }
        })
        priceRv.adapter = priceAdapter
    }

    fun initVipList(list: List<Vip.OpusVip>) {
        vipAdapter.submitList(list)
        initPriceList(list, 0)

    }
    private fun initPriceList(list: List<Vip.OpusVip>, index: Int) {
        val pList = mutableListOf<String>()
        // An empty tier list leaves opusVip and the period list unchanged.
        if (list.isEmpty()){
            return
        }
        opusVip = list[index]
        pList.clear()
        // Each label has the period name on the first line and the price on the second. For
        // example, a price1 of 30.0 shows "￥30.0" under the monthly name.
        pList.add("包月\n￥${opusVip?.price1}")
        pList.add("包季\n￥${opusVip?.price2}")
        pList.add("包半年\n￥${opusVip?.price3}")
        pList.add("包年\n￥${opusVip?.price4}")
        priceAdapter.submitList(pList)
    }

    fun show() {
        showPopupWindow()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right, R.id.pay -> {
                // With no tier, nothing happens and the popup stays open. With no period chosen, a
                // short toast asks the user to pick one.
                if (opusVip == null) return
                if (num == -1) {
                    ToastUtils.showShort("请选择订阅方式")
                    return
                }
                // Writes onto the selected tier object itself, so the listener receives it already
                // carrying num and payPrice.
                opusVip?.num = num
                opusVip?.payPrice = price
                onOptionListener?.onOptionPicked(opusVip, num)
                dismiss()
            }
            else -> {
                // Any other clicked view closes the popup.
                dismiss()
            }
        }
    }

    // 以下是设置给外部的接口

    interface OnOptionListener {
        fun onOptionPicked(opus: Vip.OpusVip?, num: Int)
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

}
