/*
 * A bottom popup that asks how the user wants to sell, with one radio choice for existing goods
 * and one for new goods. Choosing existing goods starts QuotationInGoodsActivity. Choosing new
 * goods opens a nested PopQuotationGoods. The user, goods and ratio list are cached here and
 * forwarded to the nested popup. Its three callbacks are relayed unchanged to this popup's own
 * listener. The selected mode is kept in type, so the right button can repeat the chosen path
 * after the radio has already fired.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.ui.askBuy.quotation.QuotationInGoodsActivity

import java.io.File

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The three height values are used only to size the nested PopQuotationGoods.
 */
class PopQuotation(context: Context, width: Int, height: Int, private val hSixFour: Int, private val hFour: Int, private val hThreeOne: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    private var title: TextView? = null
    var left: ImageView? = null
    var right: TextView? = null
    /**
     * -1 means nothing chosen yet, 1 means existing goods and 2 means new goods. The radio
     * listener sets it and the right button reads it.
     */
    private var type = -1
    val activity = QuotationInGoodsActivity::class.java
    private var goods: Goods? = null
    private lateinit var rp: RadioGroup
    private var pop: PopQuotationGoods? = null
    private lateinit var goodsIn: RadioButton
    private var onListener: OnListener? = null
    private var user: User? = null
    /**
     * This copy lets the right-button path pass the list to the nested popup again before showing
     * it.
     */
    private val countList = ArrayList<String>()

    init {
        val v = View.inflate(context, R.layout.pop_quotation_way, null)
        // Taps outside do not close this popup; only the left button dismisses it.
        setOutSideDismiss(false)
        popupGravity = Gravity.BOTTOM
        contentView = v
        initView(v)
        viewEvent()
        initPop()
    }

    private fun initPop() {
        pop = PopQuotationGoods(context, width, hSixFour, hFour, hThreeOne)
        pop?.setPriority(BasePopupWindow.Priority.HIGH)
        pop?.setOverlayMask(true)
        pop?.setListener(object : PopQuotationGoods.OnListener {
            // Each callback is a plain relay. If no listener has been set, the event is dropped.
            override fun onOption(title: String, content: String, num: Int, files: List<File>, price: String, pwRatio: Double) {
                onListener?.onOption(title, content, num, files, price, pwRatio)
            }

            override fun onOptionSecond(refGoodsId: String, price: String, capacity: String, pwRatio: Double) {
                onListener?.onOptionSecond(refGoodsId, price, capacity, pwRatio)
            }

            override fun onOptionOpenWd() {
                onListener?.onOptionOpenWd()
            }
        })
    }

    private fun initView(v: View) {
        left = v.findViewById<ImageView>(R.id.left)
        title = v.findViewById<TextView>(R.id.title)
        right = v.findViewById<TextView>(R.id.right)
        rp = v.findViewById(R.id.rp)
        goodsIn = v.findViewById(R.id.goodsIn)
        title?.text = "我要卖"
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
        // A RadioGroup fires only when the checked id changes. Tapping the already-checked option
        // does nothing here, so the right button is the way to reopen the same path.
        val listener1 = RadioGroup.OnCheckedChangeListener { group, i ->
            when (i) {
                R.id.goodsIn -> {
                    type = 1
                    // This popup and the stored goods, possibly null, are passed to the activity
                    // starter.
                    QuotationInGoodsActivity.start(context, this, goods)
                }
                R.id.goodsNew -> {
                    type = 2
                    // The nested popup is cleared before it is shown whenever new goods is picked
                    // through the radio.
                    pop?.initClear()
                    pop?.show()
                }
            }
        }

        rp.setOnCheckedChangeListener(listener1)
    }

    fun isShowHide(goodsUsage: Int?) {
        // Only a usage of 2 hides the existing-goods option. Nothing here makes it visible again.
        if (goodsUsage == 2) {
            goodsIn.visibility = View.GONE
        }
    }

    fun initHint(hint: String?) {
        pop?.initHint(hint)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }
            R.id.right -> {
                when (type) {
                    -1 -> {
                        ToastUtils.showShort("请选择您的方式")
                    }
                    // The activity is started again with the same goods, as in the radio path.
                    1 -> {
                        QuotationInGoodsActivity.start(context, this, goods)
                    }
                    2 -> {
                        // The user and ratio list are pushed again before showing. Unlike the
                        // radio path, initClear is not called here.
                        pop?.initUser(user)
                        pop?.initConfigList(countList)
                        pop?.show()
                    }
                }
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    interface OnListener {
        fun onOption(title: String, content: String, num: Int, files: List<File>, price: String, pwRatio: Double)
        fun onOptionSecond(refGoodsId: String, price: String, capacity: String, pwRatio: Double)
        fun onOptionOpenWd()
    }

    /**
     * A null item is ignored. Otherwise it goes to the nested popup's initInsert.
     */
    fun onOption(item: Goods?) {
        if (item == null) return
        pop?.initInsert(item)
    }

    fun initUser(user: User?) {
        this.user = user
        pop?.initUser(user)
    }

    /**
     * The list is stored for the right-button path and also passed straight to the nested popup.
     * It is then logged as JSON.
     */
    fun initConfigList(countList: ArrayList<String>) {
        this.countList.clear()
        this.countList.addAll(countList)
        pop?.initConfigList(countList)
        LogUtils.d("countList ${Gson().toJson(countList)}")
    }

    /**
     * The goods are only stored here; they are read when QuotationInGoodsActivity is started.
     */
    fun initGoods(goods: Goods?) {
        this.goods = goods
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
