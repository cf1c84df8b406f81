/*
 * Bottom popup offering to use or buy an assistance pack, reporting the choice through its
 * OnListener. The constructor inflates the layout and sets it as content. It then looks up the
 * three buttons and registers itself as their click handler, and this order is needed because the
 * lateinit views must exist before listeners are attached. Every button click, including close,
 * dismisses the popup after any listener call.
 */
package com.rensalia.wayouji.ui.channel.assistance.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 *  助力包选择弹窗
 */
class PopChoose(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var close: ImageView
    lateinit var use: TextView
    lateinit var buy: TextView

    private var onListener: OnListener? = null

    init {
        val view = View.inflate(context, R.layout.pop_assistance_choose, null)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        setOutSideDismiss(true)
        initView(view)
        initClick()
    }

    private fun initView(view: View) {
        close = view.findViewById(R.id.close)
        use = view.findViewById(R.id.use)
        buy = view.findViewById(R.id.buy)
    }

    private fun initClick() {
        close.setOnClickListener(this)
        use.setOnClickListener(this)
        buy.setOnClickListener(this)
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * Slides in from the bottom and, on dismiss, slides back out the same way.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * The use and buy buttons notify the listener first, if one is set, while any other id only
     * reaches the dismiss below.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.use -> {
                onListener?.onOptionUse()
            }

            R.id.buy -> {
                onListener?.onOptionBuy()
            }
        }
        dismiss()
    }

    fun getOnListener(): OnListener? {
        return onListener
    }

    /**
     * setListener and setOnListener write the same field, and only the latter accepts null to
     * clear it.
     */
    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    interface OnListener {
        /**
         * 选择使用
         */
        fun onOptionUse()

        /**
         * 选择购买
         */
        fun onOptionBuy()
    }
}
