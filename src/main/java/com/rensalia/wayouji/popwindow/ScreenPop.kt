/*
 * Offers a two-option filter dropdown that scales open downward and closes upward. Tapping either
 * option restyles both labels, closes the popup and reports index 0 or 1 to the OnItemClickScreen
 * listener. The chosen style lives only in the views, so it carries over when the same instance is
 * shown again.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.databinding.LayoutScreenBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ScreenPop(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: LayoutScreenBinding
    var onItemClick: OnItemClickScreen? = null

    init {
        // binding is assigned inside apply before initClick runs, so the lateinit field is set by
        // the time the listeners are attached.
        val root = View.inflate(context, R.layout.layout_screen, null).apply {
            binding = LayoutScreenBinding.bind(this)
        }
        setOutSideDismiss(true)
        contentView = root
        initClick()
    }

    fun initClick() {
        // Each handler restyles, dismisses and then notifies, so the listener runs after dismiss
        // has been requested.
        binding.allDataTv.setOnClickListener {
            refreshStatus(0)
            dismiss()
            onItemClick?.onItem(0)
            LogUtils.d(binding.allDataTv.text.toString())
        }
        binding.myDataTv.setOnClickListener {
            refreshStatus(1)
            dismiss()
            onItemClick?.onItem(1)
            LogUtils.d(binding.myDataTv.text.toString())
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP)
            .toDismiss()
    }

    /**
     * Delegates unchanged to the base class, and the anchor decides where the dropdown appears.
     */
    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
    }

    /**
     * The tapped label is made bold and the other label normal. Any pos other than 0 or 1 changes
     * nothing.
     */
    private fun refreshStatus(pos: Int) {
        when (pos) {
            0 -> {
                binding.allDataTv.isSelected = false
                binding.myDataTv.isSelected = true
                binding.allDataTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.myDataTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            }
            1 -> {
                binding.allDataTv.isSelected = true
                binding.myDataTv.isSelected = false
                binding.myDataTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.allDataTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            }
        }
    }

    fun setOnItemClickScreen(listener: OnItemClickScreen) {
        onItemClick = listener
    }

    interface OnItemClickScreen {
        fun onItem(pos: Int)
    }
}
