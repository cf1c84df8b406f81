/*
 * First step of a two-step bottom-sheet flow. The user picks a purchase mode in a radio group, and
 * save then opens a PopBuyPrice sheet in that mode. The price sheet's callbacks close this sheet
 * and forward the mode and prices to this class's OnListener as one onOption call, with 0.0 as the
 * second price in single-price mode. A range with either end below 10 shows a toast instead, and
 * this sheet stays open. The price sheet is built once in init and reused on every save.
 */
package com.rensalia.wayouji.ui.askBuy.publish.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * hThree is used only as the height of the price sheet.
 */
class PopBuyWay(context: Context, width: Int, height: Int, private val hThree: Int) : BasePopupWindow(context, width, height), View.OnClickListener {

    /**
     * -1 until a radio button is checked; save refuses to continue while it stays -1.
     */
    private var type = -1
    private lateinit var left: ImageView // 左按钮
    private lateinit var title: TextView // 标题
    private lateinit var right: TextView // 右按钮
    private lateinit var rp: RadioGroup // 求购方式选择
    private lateinit var pop: PopBuyPrice // 下一步填写价格
    var onListener: OnListener? = null // 监听接口

    init {
        val root = View.inflate(context, R.layout.pop_buy_way, null)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
        contentView = root
        initView(root)
        viewEvent()
        initPop()
    }

    /**
     * The same price-sheet instance and listener serve every later save press.
     */
    private fun initPop() {
        pop = PopBuyPrice(getContext(), width, hThree) // 下一步弹出2
        pop.setPriority(BasePopupWindow.Priority.HIGH)
        pop.setOverlayMask(true)
        pop.setListener(object : PopBuyPrice.OnListener {
            // Backing out of the price sheet leaves this sheet open, so another mode can be
            // picked.
            override fun onOption() {}
            override fun onPriceTwo(price1: Double, price2: Double) {
                if (price1 < 10 || price2 < 10) {
                    ToastUtils.showShort("价格不能低于10元")
                    return
                }
                // This dismiss closes the PopBuyWay itself, because the anonymous listener has no
                // dismiss of its own.
                dismiss()
                onListener?.onOption(type, price1, price2)
            }

            override fun onPrice(price: Double) {
                dismiss()
                onListener?.onOption(type, price, 0.0)
            }
        })
    }

    private fun initView(root: View) {
        left = root.findViewById(R.id.left)
        title = root.findViewById(R.id.title)
        right = root.findViewById(R.id.right)
        rp = root.findViewById(R.id.rp)

        title.text = "选择求购方式"
    }

    private fun viewEvent() {
        left.setOnClickListener(this)
        right.setOnClickListener(this)
        // The budget button maps to 1 (range) and the cash button to 2 (single price), matching
        // the modes in PopBuyPrice.initType.
        rp.setOnCheckedChangeListener { _, i ->
            if (i == R.id.budget) {
                type = 1
            } else if (i == R.id.cash) {
                type = 2
            }
        }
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
                if (type == -1) {
                    ToastUtils.showShort("请选择求购方式")
                    return
                }
                // initType already shows the price sheet in the chosen mode.
                pop.initType(type)
                pop.show()
            }
        }
    }

    interface OnListener {
        fun onOption(type: Int, price1: Double, price2: Double)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
