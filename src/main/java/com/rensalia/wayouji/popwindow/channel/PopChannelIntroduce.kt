/*
 * Shows a bottom popup with a title and a name field and returns the trimmed name through
 * OnRightClick. After construction, callers can set the title with setPopTitle, prefill the name
 * with setDt and register a listener with setOnClick. The left image only closes the popup. The
 * right text sends the current name text to the listener and then closes it. The views are looked
 * up in init, so these setters work at any time after the constructor returns.
 */
package com.rensalia.wayouji.popwindow.channel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.rensalia.wayouji.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopChannelIntroduce(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {
    private var title: TextView? = null
    var right: TextView? = null
    var left: ImageView? = null
    var name: TextView? = null
    var onRightClick: OnRightClick? = null
    /**
     * A null msg is passed straight to setText. Nothing happens if the name view was not found.
     */
    fun setDt(msg: String?) {
        name?.setText(msg)
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        name = view.findViewById(R.id.name)
    }

    fun setPopTitle(topic: String) {
        title?.setText(topic)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id != null && id == R.id.left) {
            dismiss()
        } else if (id != null && id == R.id.right) {
            // If name is null, the safe call yields null and Any?.toString() turns it into the
            // string "null". Otherwise leading and trailing spaces are dropped, so "  abc " is
            // reported as "abc".
            onRightClick?.onClick(name?.text.toString().trim())
            dismiss()
        }
    }

    /**
     * initView must run before viewEvent, because viewEvent reads the fields initView assigns. In
     * the reverse order the safe calls would attach no listeners and give no error.
     */
    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_channel_introduce, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        viewEvent()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }

    interface OnRightClick {
        fun onClick(name: String)
    }
}
