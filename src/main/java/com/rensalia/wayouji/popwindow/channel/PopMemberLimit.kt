/*
 * Bottom sheet for picking a member limit with a seek bar. Moving the bar updates the count label
 * and the stored number. The right button hands that number to the OnViewClick set through
 * setViewClick and dismisses, while the left button dismisses without reporting. The width and
 * height given to the constructor go straight to BasePopupWindow.
 */
package com.rensalia.wayouji.popwindow.channel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopMemberLimit(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    var seek: SeekBar? = null
    var left: ImageView? = null
    var title: TextView? = null
    var right: TextView? = null
    var count: TextView? = null
    var click: OnViewClick? = null
    /**
     * Starts at 1 and changes only through onProgressChanged. The seek listener is attached after
     * the layout is inflated, so confirming without touching the bar reports 1 whatever the bar's
     * initial position.
     */
    var number: Int = 1

    init {
        @SuppressLint("InflateParams")
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_limit, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(view)
        initView(view)
        initClick()
    }

    // 初始化视图
    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        count = view.findViewById(R.id.count)
        seek = view.findViewById(R.id.seek)
        seek?.run {
            this.setOnSeekBarChangeListener(this@PopMemberLimit)
        }
    }

    private fun initClick() {
        left?.run {
            this.setOnClickListener(this@PopMemberLimit)
        }
        right?.run {
            this.setOnClickListener(this@PopMemberLimit)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                dismiss()
            }

            R.id.right -> {
                // The callback comes before dismiss; with no listener set, the tap just dismisses.
                click?.onCount(number)
                dismiss()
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

    /**
     * Handles both user drags and programmatic changes, since fromUser is ignored. Example:
     * dragging to 30 shows "30" in the label, and a later confirm calls onCount(30).
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        count?.text = "${progress}"
        number = progress
    }

    /**
     * Tracking start and stop need no handling, because the value is taken on every progress
     * change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    fun setViewClick (click: OnViewClick){
        this.click = click
    }

    interface OnViewClick {
        fun onCount(count: Int)
    }
}
