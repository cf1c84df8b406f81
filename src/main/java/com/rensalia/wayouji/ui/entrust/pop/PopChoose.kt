/*
 * Shows a popup at the bottom of the screen with close, use and choose buttons; it slides up when
 * shown, slides down when dismissed and also closes on an outside touch. The caller sets an
 * OnListener through setListener and then calls show. Every button click goes through onClick,
 * which fires at most one listener callback and then dismisses the popup.
 */
package com.rensalia.wayouji.ui.entrust.pop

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

class PopChoose(context: Context) : BasePopupWindow(context), View.OnClickListener {
    interface OnListener {
        fun onOptionChoose()

        fun onOptionCreate()
    }

    lateinit var close: ImageView
    lateinit var use: TextView
    lateinit var choose: TextView

    var onListener: OnListener? = null

    init {

        // The layout is inflated without a parent and becomes the popup content; initView reads
        // the buttons straight from this view.
        val contentView = View.inflate(context, R.layout.pop_entrust_choose, null)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(contentView)

        setOutSideDismiss(true)

        initView(contentView)
        // Must follow initView, since setting listeners on lateinit fields that are still unset
        // would throw.
        initClick()
    }

    private fun initView(contentView: View) {
        close = contentView.findViewById(R.id.close)
        use = contentView.findViewById(R.id.use)
        choose = contentView.findViewById(R.id.choose)
    }

    private fun initClick() {
        close.setOnClickListener(this)
        use.setOnClickListener(this)
        choose.setOnClickListener(this)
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
        when (v?.id) {
            // Close fires no callback; like every other click it just reaches the dismiss call at
            // the end.
            R.id.close -> {
                //关闭
            }

            // The use button fires onOptionCreate and the choose button fires onOptionChoose; if
            // no listener is set, the click only dismisses.
            R.id.use -> {
                //使用已有商品
                onListener?.onOptionCreate()

            }

            R.id.choose -> {
                //选择现有商品
                onListener?.onOptionChoose()

            }

            else -> {
            }
        }
        dismiss()
    }

    fun setListener(listener: OnListener) {
        this.onListener = listener
    }

    fun show() {
        showPopupWindow()
    }
}
