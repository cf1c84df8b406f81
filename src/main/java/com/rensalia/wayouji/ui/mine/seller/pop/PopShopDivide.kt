/*
 * Bottom popup that shows a channel's name and how a goods price splits into a distribution share
 * and the seller's remainder. initTv should be called before show so the text views hold the
 * chosen channel's figures. The two buttons report back through OnListener, which PopShop uses to
 * reopen its list or to confirm the choice.
 */
package com.rensalia.wayouji.ui.mine.seller.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.utils.NumUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopShopDivide(context: Context) : BasePopupWindow(context), View.OnClickListener {

    lateinit var cancel: TextView
    lateinit var next: TextView
    lateinit var name: TextView
    lateinit var divideTv: TextView
    lateinit var sellTv: TextView
    var onListener: OnListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_pop_shop_divide, null)
        // Unlike PopShop, this popup closes on an outside tap, and that path calls no listener.
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        initClick()
    }

    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        next = view.findViewById(R.id.next)
        name = view.findViewById(R.id.name)
        divideTv = view.findViewById(R.id.divideTv)
        sellTv = view.findViewById(R.id.sellTv)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
        next.setOnClickListener(this)

    }

    /**
     * The share is price times distRatio and the remainder is price minus the share. For example,
     * a price of 100 with a ratio of 0.1 gives 10 and 90 before NumUtil.keepTwo formats them. If
     * either value is null, both amount views keep whatever text they already had.
     */
    fun initTv(item: Channel?,goods: Goods?) {
        name.text = item?.name
        val distRatio = item?.shop?.distRatio
        val price = goods?.price
        if (price != null && distRatio != null) {
            val divide = price * distRatio
            val sell = price - divide
            divideTv.text = "${NumUtil.keepTwo(divide)}元"
            sellTv.text = "${NumUtil.keepTwo(sell)}元"
        }
    }

    fun show() {
        showPopupWindow()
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

    override fun onClick(v: View?) {
        when(v?.id) {
            // Dismiss runs before onCanCel, so this popup is already closing when PopShop reopens
            // its list.
            R.id.cancel -> {
                dismiss()
                onListener?.onCanCel()
            }
            R.id.next -> {
                // The listener is told before this popup is dismissed. With PopShop as the
                // listener, its onOption also dismisses this popup.
                onListener?.onOption()
                dismiss()
            }
        }
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onCanCel()
        fun onOption()
    }
}
