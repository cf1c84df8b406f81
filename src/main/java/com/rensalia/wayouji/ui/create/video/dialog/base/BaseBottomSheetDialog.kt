/*
 * Base for bottom sheet dialogs that open fully expanded at 70% of screen height and close once
 * dragged to collapsed or hidden. Subclasses supply a layout id and three setup hooks, which
 * onCreateView calls in a fixed order. onStart sizes the sheet and installs the drag callback. An
 * optional BehaviorChanged listener gets each state change and slide offset, plus expanded and
 * collapsed notices with a null view on open and dismiss.
 */
package com.rensalia.wayouji.ui.create.video.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rensalia.wayouji.R

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    private var behaviorChanged: BehaviorChanged? = null
    var height = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is applied before the dialog is built; setStyle has no effect once the dialog
        // exists.
        this.setStyle(STYLE_NORMAL, R.style.dialog)
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        val bottomDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomDialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val deviceHeight = displayMetrics.heightPixels //获取屏幕高度
            // For example, a 2400 px screen gives a 1680 px sheet.
            val screenHeight =
                (deviceHeight * 0.7).toInt()
            // Peek height equals the sheet height, so the collapsed state has no smaller resting
            // size and is handled as a close below.
            behavior.setPeekHeight(screenHeight, true)
            layoutParams.height = screenHeight
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // height stays 0 until onStart runs, and dialogHeight returns it to subclasses.
            height = behavior.peekHeight
            // The initial expanded notice passes a null view, so listeners must accept null.
            behaviorChanged?.changedState(null, BottomSheetBehavior.STATE_EXPANDED)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        this@BaseBottomSheetDialog.dismiss()
                    }
                    behaviorChanged?.changedState(bottomSheet, newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    behaviorChanged?.changedOffset(bottomSheet, slideOffset)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(layout, container, false)
        // Views are bound first, then events are wired, then data is loaded, so subclasses can use
        // bound views in the later two hooks.
        bindView(view)
        bindEvents()
        initData()
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, whether from a drag or from code, ends with a collapsed notice and a
        // null view.
        behaviorChanged?.changedState(null, BottomSheetBehavior.STATE_COLLAPSED)
    }

    abstract fun initData()
    abstract fun bindEvents()
    abstract fun bindView(view: View)

    open val fragmentTag: String
        get() = TAG

    open fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, fragmentTag)
    }

    abstract val layout: Int

    protected fun gone(view: View?) {
        // Skips the write when the view is already gone; a null view is ignored.
        if (view != null && view.visibility == View.GONE) {
            return
        }
        view?.visibility = View.GONE
    }

    protected fun visible(view: View?) {
        if (view != null && view.visibility == View.VISIBLE) {
            return
        }
        view?.visibility = View.VISIBLE
    }

    fun setBehaviorChangedListener(behaviorChanged: BehaviorChanged?) {
        this.behaviorChanged = behaviorChanged
    }

    open val dialogHeight: Int
        get() = height

    interface BehaviorChanged {
        fun changedOffset(bottomSheet: View, slideOffset: Float)
        fun changedState(bottomSheet: View?, state: Int)
    }

    companion object {
        private const val TAG = "base_bottom_sheet_dialog"
    }
}
