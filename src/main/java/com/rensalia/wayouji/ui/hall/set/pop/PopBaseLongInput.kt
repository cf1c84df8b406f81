/*
 * A popup that slides up from the bottom of the screen for entering long text, limited to MAX
 * characters. The constructor inflates the layout, looks up its views and wires their clicks.
 * Callers can then set the title, hint, existing text and box height before calling show. Confirm
 * trims the text and hands it to the listener only if something is left, then closes the popup
 * either way. Cancel just closes it, and clear empties the box.
 */
package com.rensalia.wayouji.ui.hall.set.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.InputUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description: 长文本输入
 */
class PopBaseLongInput(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    /**
     * Character limit handed to the InputUtil watcher together with the counter and clear views.
     */
    private val MAX: Int = 1000
    var cancel: ImageView? = null
    var title: TextView? = null
    var confirm: TextView? = null
    var parentRt: RelativeLayout? = null
    var content: EditText? = null
    var clear: ImageView? = null
    var number: TextView? = null

    var onContentClick: OnContentClick? = null

    init {
        val view: View = View.inflate(context, R.layout.pop_base_long_input, null)
        // Tapping outside the popup dismisses it, with the same effect as cancel: nothing is
        // delivered.
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        parentRt = view.findViewById(R.id.parentRt)

        content = view.findViewById(R.id.content)
        clear = view.findViewById(R.id.clear)
        number = view.findViewById(R.id.number)

        // The watcher is attached once here, so text set later through initContent or clear also
        // goes through it.
        content?.addTextChangedListener(InputUtil(content, number, MAX, clear))

        viewEvent()
    }

    private fun viewEvent() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
        clear?.setOnClickListener(this)
    }

    /**
     * 标题头
     */
    fun initTitle(topic: String) {
        title?.text = topic
    }

    /**
     * 内容提示
     */
    fun initHintContent(mess: String?) {
        content?.hint = mess
    }

    /**
     * 内容
     */
    fun initContent(mess: String?) {
        content?.setText(mess)
    }

    /**
     * 设置是否用大小
     */
    fun initHeight(isSmall: Boolean) {
        // Small mode makes the box 50dp tall with vertically centred text, for one-line entries.
        // Large mode makes it 180dp tall with text starting at the top. The params are assigned
        // back so the new height is applied.
        val layoutParams = parentRt?.getLayoutParams()
        if (isSmall) {
            layoutParams?.height = SizeUtils.dp2px(50f)
            content?.gravity = Gravity.CENTER_VERTICAL
        } else {
            layoutParams?.height = SizeUtils.dp2px(180f)
            content?.gravity = Gravity.TOP
        }
        parentRt?.setLayoutParams(layoutParams)
    }


    fun show() {
        showPopupWindow()
    }


    override fun onClick(v: View?) {
        /* 关闭 */
        if (v?.id == R.id.cancel) {
            dismiss()
        } else if (v?.id == R.id.confirm) {
            // Whitespace is trimmed from both ends, so "  hi " is delivered as "hi". All-blank
            // input delivers nothing, but the popup still closes.
            val trim: String = content?.text?.trim().toString()
            if (trim.isNotEmpty()) {
                onContentClick?.onInputContent(trim)
            }
            dismiss()
            // The keyboard is hidden through the clicked view after the dismiss has been started.
            KeyboardUtils.hideSoftInput(v)
        } else if (v?.id == R.id.clear) {
            // Empties the box by setting the text, so the watcher sees the change.
            initContent("")
        }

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


    /**
     * Same effect as assigning onContentClick directly.
     */
    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    interface OnContentClick {
        fun onInputContent(content: String)
    }

}
