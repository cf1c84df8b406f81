/*
 * Shows a bottom popup for editing a channel link, either as a plain URL or as an applet id plus a
 * parameter. The radio group decides which input block is visible through onCheckedChanged.
 * setLink prefills one block, depending on whether the given Channel has a mediaId. The right
 * button checks which mode is selected, reports either onClickLink or onClickApplet to the
 * listener, and closes the popup. The clear button empties only the inputs of the selected mode.
 * In init, initView must come before initClick so the listeners are set on views that were found.
 */
package com.rensalia.wayouji.popwindow.channel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopChannelLink(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private var title: TextView? = null
    var right: TextView? = null
    var left: ImageView? = null
    var linkRp: RadioGroup? = null
    var urlChild: RadioButton? = null
    var appletChild: RadioButton? = null
    var urlEt: EditText? = null
    var appletLt: LinearLayout? = null
    var appletId: EditText? = null
    var appletParam:EditText?=null
    var clear: TextView? = null
    var onRightClick: OnRightClick? = null
    private fun initClick() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
        linkRp?.setOnCheckedChangeListener(this)
        clear?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        linkRp = view.findViewById(R.id.linkRp)
        urlChild = view.findViewById(R.id.urlChild)
        appletChild = view.findViewById(R.id.appletChild)
        urlEt = view.findViewById(R.id.urlEt)
        appletLt = view.findViewById(R.id.appletLt)
        appletId = view.findViewById(R.id.appletId)
        appletParam=view.findViewById(R.id.appletParam)
        clear = view.findViewById(R.id.clear)
        title?.setText("频道链接")
    }

    /**
     * The URL field is filled when t is null or its mediaId is null or empty. For example, mediaId
     * "x" with link "p" puts "x" into appletId and "p" into appletParam. The radio selection is
     * not changed here, so the filled block can stay hidden until the matching button is checked.
     */
    fun setLink(link: String, t: Channel?) {
        if (t?.mediaId.isNullOrEmpty()) {
            urlEt?.setText(link)
        } else {
            appletId?.setText(t?.mediaId)
            appletParam?.setText(link)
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

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id != null && id == R.id.left) {
            dismiss()
        } else if (id != null && id == R.id.right) {
            // Any state other than the URL button being checked, including no button checked,
            // reports the applet fields.
            if (urlChild != null && urlChild!!.isChecked) {
                // As with any nullable field here, a missing view makes the text "null"; otherwise
                // the value is trimmed before it is sent.
                onRightClick?.onClickLink(urlEt?.text.toString().trim())
            } else {
                onRightClick?.onClickApplet(
                    appletId?.text.toString().trim(),
                    appletParam?.text.toString().trim())
            }
            dismiss()
        } else if (id != null && id == R.id.clear) {
            // Unlike the right button, clear does nothing when neither radio button is checked.
            if (urlChild != null && urlChild!!.isChecked) {
                urlEt?.setText("")
            } else if (appletChild != null && appletChild!!.isChecked) {
                appletId?.setText("")
                appletParam?.setText("")
            }
        }
    }

    /**
     * Any other id, such as -1 after the group is cleared, leaves the current visibility
     * unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.urlChild) {
            urlEt?.visibility = View.VISIBLE
            appletLt?.visibility = View.GONE
        } else if (checkedId == R.id.appletChild) {
            urlEt?.visibility = View.GONE
            appletLt?.visibility = View.VISIBLE
        }
    }

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_channel_link, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        initClick()
    }

    fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }

    interface OnRightClick {
        fun onClickLink(link: String)
        fun onClickApplet(id: String, link: String)
    }
}
