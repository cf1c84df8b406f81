/*
 * Centred popup for choosing how many assistance packs to buy, with minus and plus buttons editing
 * a number shown as text. The constructor inflates and installs the layout before any lookup,
 * because three views are found through the popup's own findViewById. show resets the count to 1
 * each time. Confirming parses the text and passes it to OnListener.onOptionSure, cancel only
 * dismisses, and the counter buttons leave the popup open.
 */
package com.rensalia.wayouji.ui.channel.assistance.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 *  助力包购买数量弹窗
 */
class PopCount(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var cancel: TextView
    lateinit var sure: TextView
    lateinit var numDel: ImageView
    lateinit var num: TextView
    lateinit var numAdd: ImageView

    private var onListener: OnListener? = null

    init {
        val view = View.inflate(context, R.layout.pop_assistance_count, null)
        setPopupGravity(Gravity.CENTER)
        setContentView(view)
        setOutSideDismiss(true)
        initView(view)
        viewEvent()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        sure = view.findViewById(R.id.sure)
        numDel = findViewById(R.id.numDel)
        num = findViewById(R.id.num)
        numAdd = findViewById(R.id.numAdd)
    }

    private fun viewEvent() {
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
    }

    fun show() {
        num.text = "1"
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }

            R.id.sure -> {
                val count = num.text.toString().toInt()
                // The second argument is always the fixed value 10, passed as univalent, and the
                // popup closes after the callback.
                onListener?.onOptionSure(count, 10)
                dismiss()
            }

            R.id.numDel -> {
                // Text that does not parse ends the click silently. At 1 a toast says at least one
                // pack must be bought, so the count never goes below 1.
                val count = num.text.toString().trim().toIntOrNull() ?: return
                if (count == 1) {
                    ToastUtils.showShort("最少购买一个包")
                    return
                }
                num.text = (count - 1).toString()
            }

            R.id.numAdd -> {
                // There is no upper bound. Starting from show, two taps give 3, one minus tap
                // gives 2, and sure then reports onOptionSure(2, 10).
                val count = num.text.toString().trim().toInt() + 1
                num.text = count.toString()
            }
        }
    }

    fun getOnListener(): OnListener? {
        return onListener
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    interface OnListener {
        /**
         * 确定数量
         */
        fun onOptionSure(count: Int, univalent: Int)
    }
}
