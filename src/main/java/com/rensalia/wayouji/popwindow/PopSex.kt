/*
 * Shows a popup pinned to the bottom of the screen with man, woman and cancel choices. Each tap
 * calls the matching OnViewClick callback and then dismisses the popup. The init block inflates
 * pop_sex and sets this class as the click handler of the three TextViews. A callback is set with
 * setViewClick or setClick; if none is set, a tap still dismisses the popup.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.rensalia.wayouji.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopSex(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private var click: OnViewClick? = null
    /**
     * The three views are not kept in fields; each one only gets this class as its click listener.
     */
    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.man).also {
            it.setOnClickListener(this)
        }
        view.findViewById<TextView>(R.id.woman).also {
            it.setOnClickListener(this)
        }
        view.findViewById<TextView>(R.id.cancel).also {
            it.setOnClickListener(this)
        }
    }

    fun show() {
        showPopupWindow()
    }

    interface OnViewClick {
        fun onManClick()
        fun onWomanClick()
        fun onDefaultClick()
    }

    /**
     * Each branch calls the callback before dismissing, and cancel maps to onDefaultClick.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.man->{
                click?.onManClick()
                dismiss()
            }
            R.id.woman->{
                click?.onWomanClick()
                dismiss()
            }
            R.id.cancel->{
                click?.onDefaultClick()
                dismiss()
            }
        }
    }

    /**
     * The slide from the bottom matches the BOTTOM gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * This and setClick set the same field; only setClick accepts null.
     */
    fun setViewClick(click: OnViewClick) {
        this.click = click
    }

    fun getClick(): OnViewClick? {
        return click
    }

    fun setClick(click: OnViewClick?) {
        this.click = click
    }

    /**
     * Tapping outside the popup dismisses it without calling any callback.
     */
    init {
        val contentView = View.inflate(context, R.layout.pop_sex, null)
        popupGravity = Gravity.BOTTOM
        onCreateShowAnimation()
        setOutSideDismiss(true)
        setContentView(contentView)
        initView(contentView)
    }
}
