/*
 * Edits the VIP settings of one item in a channel. The fragment is built with a serialized
 * Vip.OpusVip and a channel id, shows the name, price, four period discounts and download option,
 * and sends changes to the server through opusVipEdit. initData reads the arguments, fills the
 * views and builds the pickers only when a vip was passed, so otherwise every picker stays null.
 * Name and download choices are sent at once as what 1 and what 6. Price and discount choices are
 * only kept in tagPrice and prices until publish sends them together as what 4; a successful
 * publish closes the hosting activity, and any failed request shows its message as a toast.
 */
package com.rensalia.wayouji.ui.create.set.vip

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Vip
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.create.set.vip.pop.PopDiscount
import com.rensalia.wayouji.ui.create.set.vip.pop.PopNick
import com.rensalia.wayouji.ui.create.set.vip.pop.PopPrice
import com.rensalia.wayouji.ui.create.up.pop.PopDownload
import com.rensalia.wayouji.utils.WhatUtil

class CreateVipFragment : BaseFragment() {
    companion object {
        private  const val VIP = "vip"
        private  const val CHANNEL_ID = "channelId"
        /**
         * Both values go into the arguments so they survive re-creation of the fragment; with a
         * null vip, initBundle sets nothing up.
         */
        fun newInstance(vip: Vip.OpusVip?,channelId:String?): CreateVipFragment {
            val fragment = CreateVipFragment()
            val bundle = Bundle(2)
            bundle.putSerializable(VIP, vip)
            bundle.putString(CHANNEL_ID, channelId)
            fragment.arguments = bundle
            return fragment
        }
    }
    var vip: Vip.OpusVip? = null
    var channelId: String? = null//频道id
    var nickLt: LinearLayout? = null
    var name: TextView? = null
    var priceLt: LinearLayout? = null
    var price: TextView? = null
    var monthLt: LinearLayout? = null
    var month: TextView? = null
    var quarterLt: LinearLayout? = null
    var quarter: TextView? = null
    var halfYearLt: LinearLayout? = null
    var halfYear: TextView? = null
    var yearLt: LinearLayout? = null
    var year: TextView? = null
    var downLt: LinearLayout? = null
    var down: TextView? = null
    var content: EditText? = null
    var publish: TextView? = null
    var popNick: PopNick? = null
    var popPrice: PopPrice? = null
    var pop: PopDiscount? = null
    var popDown: PopDownload? = null
    /**
     * Which discount row the shared discount picker is editing: 0 month, 1 quarter, 2 half year, 3
     * year. onClicks sets it before opening the picker, and initDiscount reads it.
     */
    var mark = -1
    /**
     * Price to publish. It starts from the vip's price and is replaced by the price picker, but
     * only publish sends it.
     */
    var tagPrice = 0.0
    /**
     * Download option sent with what 6: 0 for download only, 1 for buying with a discount. It
     * stays -1 until the download picker is used.
     */
    var buyMode = -1
    /**
     * Discount point for each row key 0 to 3, joined with commas into the discount field when
     * publishing.
     */
    var prices = HashMap<Int, Double?>()
    /**
     * Holds only key 0, the buy discount sent with what 6 when buyMode is 1.
     */
    var downPrice = HashMap<Int, Double?>()
    /**
     * These lists are read lazily from resources, so they can only be touched once the fragment is
     * attached.
     */
    private val downs: MutableList<String> by lazy { resources.getStringArray(R.array.down).toMutableList() }
    private val discounts: MutableList<String> by lazy { resources.getStringArray(R.array.discount).toMutableList() }
    /**
     * Parallel to discounts: the entry at an index is the numeric point for the label at the same
     * index.
     */
    private val points: MutableList<String> by lazy { resources.getStringArray(R.array.discountPoint).toMutableList() }
    override fun getLayout(): Int = R.layout.fragment_vip_set

    override fun bindView(view: View) {
        nickLt = view.findViewById(R.id.nickLt)
        name = view.findViewById(R.id.name)
        priceLt = view.findViewById(R.id.priceLt)
        price = view.findViewById(R.id.price)
        monthLt = view.findViewById(R.id.monthLt)
        month = view.findViewById(R.id.month)
        quarterLt = view.findViewById(R.id.quarterLt)
        quarter = view.findViewById(R.id.quarter)
        halfYearLt = view.findViewById(R.id.halfYearLt)
        halfYear = view.findViewById(R.id.halfYear)
        yearLt = view.findViewById(R.id.yearLt)
        year = view.findViewById(R.id.year)
        downLt = view.findViewById(R.id.downLt)
        down = view.findViewById(R.id.down)
        content = view.findViewById(R.id.content)
        publish = view.findViewById(R.id.publish)
    }

    override fun bindEvents() {
        nickLt?.setOnClickListener(this)
        priceLt?.setOnClickListener(this)
        monthLt?.setOnClickListener(this)
        quarterLt?.setOnClickListener(this)
        halfYearLt?.setOnClickListener(this)
        yearLt?.setOnClickListener(this)
        downLt?.setOnClickListener(this)
        publish?.setOnClickListener(this)
    }

    override  fun initData() {
        initBundle()
    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            // The text and pickers are set up only when a vip argument exists.
            val product = bundle.getSerializable(VIP)
            if (product != null) {
                channelId = arguments?.getString(CHANNEL_ID)
                vip = product as Vip.OpusVip?
                initTv(vip)
                initPop()
            }
        }
    }

    /**
     * Fills the views from the vip and resets prices and downPrice, so the local maps match the
     * server values before any edit.
     */
    private fun initTv(vip: Vip.OpusVip?) {
        name?.text = vip?.name
        vip?.price?.let {
            tagPrice = it
            price?.text = "" + vip.price
        }

        month?.text = chooserShow(vip?.discount1)
        quarter?.text = chooserShow(vip?.discount2)
        halfYear?.text = chooserShow(vip?.discount3)
        year?.text = chooserShow(vip?.discount4)
        prices.clear()
        prices[0] = vip?.discount1
        prices[1] = vip?.discount2
        prices[2] = vip?.discount3
        prices[3] = vip?.discount4
        downPrice.clear()
        downPrice[0] = vip?.buyDiscount
        // Only a buyMode of 0 changes the download label; other values leave the layout's default
        // text.
        vip?.buyMode?.let {
            if (it == 0) {
                //表示下载内容,不设置购买
                down?.setText(downs[0])
            }
        }
    }

    /**
     * Builds the four pickers; width, hFour and hThreeOne come from BaseFragment.
     */
    private fun initPop() {
        popNick = PopNick(mcontext, width, hFour)
        popNick?.initTv(vip?.name)
        popNick?.setViewClick(object : PopNick.OnViewClick {
            override fun onNickClick(msg: String) {
                name?.text = msg
                modify(1, msg)
            }
        })
        popPrice = PopPrice(mcontext, width, hFour)
        popPrice?.initTv(vip?.price.toString())
        popPrice?.setOnClick(object : PopPrice.OnEventClick {
            override fun onClick(msg: String) {
                price?.text = msg
                tagPrice = msg.toDouble()
            }
        })
        // One discount picker serves all four rows; mark says which row a pick belongs to.
        pop = PopDiscount(mcontext)
        pop?.initWheel(0, discounts)
        pop?.setListener (object: PopDiscount.OnColumnListener{
            override fun onOptionPicked(position: Int) {
                initDiscount(discounts[position],position)
            }
        })
        popDown = PopDownload(mcontext, width, hThreeOne)
        popDown?.initWheel(downs)
        popDown?.setItem(0)
        popDown?.setListener(object : PopDownload.OnColumnListener {
            override fun onOptionPicked(position: Int) {
                down?.text = downs[position]
                if (position == 0) {//只下载
                    buyMode = 0
                } else {
                    buyMode = 1
                    // Maps the picked label to a point through initDown before sending.
                    downPrice[0] = initDown(downs[position])
                }
                // This is sent for both choices; buyDiscount is added only when buyMode is 1.
                modify(6, buyMode)
            }
        })
    }

    /**
     * Shows the label on the row chosen by mark and stores the point at the same position from
     * points. No request is sent until publish.
     */
    fun initDiscount(msg:String,position:Int){
        when (mark) {
            0 -> {
                month?.text = msg
            }
            1 -> {
                quarter?.text = msg
            }
            2 -> {
                halfYear?.text = msg
            }
            3 -> {
                year?.text = msg
            }
        }
        prices[mark] = points[position].toDouble()
    }

    /**
     * 折扣与点数一一对应
     */
    private fun chooserShow(t:Double?):String{
        // Finds the last index whose point equals t and returns the label at that index. With no
        // match, including a null t, it falls back to index 0. For example, if points held "0.8"
        // at index 2, a discount of 0.8 shows discounts[2].
        var i = 0
        points.forEachIndexed { index, s ->
            if (s.toDouble() == t) {
                i = index
            }
        }
        return discounts[i]
    }

    /**
     * Finds the last index of t in downs and returns the point at that same index in points. It
     * falls back to index 0 when t is not found.
     */
    fun initDown(t: String):Double{
        var i = 0
        downs.forEachIndexed { index, o ->
            if (t == o) {
                i = index
            }
        }
        return points[i].toDouble()
    }

    /**
     * Sends one field change. channelId and the vip's index identify the item, what says which
     * field, and WhatUtil.editVip(what) gives the key that carries msg.
     */
    fun modify(what: Int, msg: Any?) {
        val maps: HashMap<String, Any?> = HashMap()
        maps["channelId"] = channelId
        maps["index"] = vip?.index
        maps["what"] = what
        maps[WhatUtil.editVip(what)] = msg
        // Publishing (what 4) also sends all four discounts as one comma-joined string, in the
        // map's iteration order.
        if (what == 4) {
            maps["discount"] = TextUtils.join(",",prices.values)
        }
        if (what == 6) {
            if (buyMode == 1) {
                maps["buyDiscount"] = TextUtils.join(",",downPrice.values)
            }
        }
        // The request runs on the schedulers from RxSchedulers.dispatchObs, and AutoDispose ties
        // the subscription to the fragment's lifecycle.
        RxManager.getInstance()
                .create(RxApi::class.java)
                .opusVipEdit(RxQuest.qb(maps))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>(null) {
                    override fun onSuccess(t: RxResult) {
                        // Only a publish closes the screen; name and download edits stay on it.
                        if(what == 4) {
                            activity?.let { ActivityUtils.finishActivity(it) }
                        }
                    }

                    // A failed edit of any field shows the server message and leaves the local
                    // values as edited.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                        ToastUtils.showShort(errorMsg)
                    }
                })
    }

    /**
     * Sends the price together with the discounts collected so far.
     */
    private fun publish() {
        modify(4, tagPrice)
    }

    /**
     * Row clicks only open pickers; the discount rows first set mark so the shared picker writes
     * to the right row.
     */
    override fun onClicks(v: View) {
        when(v.id) {
            R.id.nickLt->{
                popNick?.showPopupWindow()
            }
            R.id.priceLt->{
                popPrice?.showPopupWindow()
            }
            R.id.monthLt->{
                mark = 0
                pop?.showPopupWindow()
            }
            R.id.quarterLt->{
                mark = 1
                pop?.showPopupWindow()
            }
            R.id.halfYearLt->{
                mark = 2
                pop?.showPopupWindow()
            }
            R.id.yearLt->{
                mark = 3
                pop?.showPopupWindow()
            }
            R.id.downLt->{
                popDown?.showPopupWindow()
            }
            R.id.publish->{
                publish()
            }
        }
    }
}
