/*
 * Base DialogFragment that docks its window to the bottom at full screen width, with a transparent
 * background and animation, at either wrap-content or a preset height. onViewCreated creates a
 * PopLoad and registers an activity-result launcher whose results go to resultCallBack, which
 * subclasses override.
 */
package com.rensalia.wayouji.ui.create.video.dialog.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.rensalia.wayouji.R
import com.rensalia.wayouji.popwindow.PopLoad

open class BaseDialogFragment : DialogFragment() {
    var load: PopLoad? = null
    var start: ActivityResultLauncher<Intent>? = null
    var height = 0
    var isSetHeight = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load = PopLoad(requireContext())
        init()
    }

    private fun init() {
        // Registration happens in onViewCreated, before the fragment reaches STARTED as the result
        // API requires; start stays null until then.
        start = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            resultCallBack(
                result
            )
        }
    }

    open fun resultCallBack(result: ActivityResult?) {}
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.dialog_animation) // 添加动画
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = resources.displayMetrics.widthPixels
        // setShowDialogHeight must run before onStart for its height to apply.
        if (isSetHeight) {
            params.height = height
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.attributes = params
    }

    //设置弹出框高度 百分比：1~100 如:80%高度 percent：80
    fun setShowDialogHeight(percent: Int) {
        isSetHeight = true
        // Divides before multiplying, so 2340 px at 80 gives 2340/100 = 23, then 23 * 80 = 1840
        // px.
        this.height = resources.displayMetrics.heightPixels / 100 * percent
    }

    protected fun gone(view: View?) {
        // Writes only when the visibility differs; null is ignored.
        if (view != null && view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    protected fun visible(view: View?) {
        if (view != null && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }
}
