/*
 * Bottom popup with one EditText for editing a single field. After construction, the caller sets
 * it up with initTitle (title and hint chosen by a mark code), initContent (prefilled text),
 * initPrice (numeric or plain text) and initHeight (single-line or tall box). Confirming trims the
 * text and passes it to OnContentClick only if it is non-empty. The popup then dismisses and hides
 * the soft keyboard. Cancelling only dismisses.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.EditUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("SetTextI18n")
class PopHallGameInput(context: Context?, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var onContentClick: OnContentClick? = null
    var left: ImageView? = null
    var right: TextView? = null
    var title: TextView? = null
    var parentRt: RelativeLayout? = null
    var content: EditText? = null
    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        parentRt = view.findViewById(R.id.parentRt)
        content = view.findViewById(R.id.content)
        viewEvent()
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }

    /**
     * Mark 2 selects the nick strings, 12 the price strings and 3 the intro strings. Any other
     * mark sets both the title and the hint to empty strings, which clears what an earlier call
     * set.
     */
    fun initTitle(mark: Int) {
        val res = context.resources
        var titles = ""
        var hintContent = ""
        when (mark) {
            2 -> {
                titles = res.getText(R.string.shop_nick).toString()
                hintContent = res.getText(R.string.shop_nick_hint).toString()
            }
            12 -> {
                titles = res.getText(R.string.shop_price).toString()
                hintContent = res.getText(R.string.shop_price_hint).toString()
            }
            3 -> {
                titles = res.getText(R.string.shop_intro).toString()
                hintContent = res.getText(R.string.shop_intro_hint).toString()
            }
            else -> {
            }
        }
        title?.text = titles
        initHintContent(hintContent)
    }

    private fun initHintContent(mess: String?) {
        content?.hint = mess
    }
    fun initContent(mess: String?) {
        content?.setText(mess)
    }

    fun initPrice(isPrice: Boolean) {
        if (isPrice)
        {
            // Number class with the decimal flag allows input such as 12.5 but no sign.
            // EditUtil.afterDotTwo is applied only in this branch.
            content?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            EditUtil.afterDotTwo(content)
        }else
        {
            content?.inputType= InputType.TYPE_CLASS_TEXT
        }
    }

    fun initHeight(isSmall:Boolean)
    {
        // Nothing changes if `parentRt` was not found, because `params` is then null.
        val params = parentRt?.layoutParams
        if (isSmall)
        {
            // 50dp with vertically centred text suits a one-line value. The 180dp box below aligns
            // the text to the top for multi-line input.
            params?.height = SizeUtils.dp2px(50f)
            content?.gravity= Gravity.CENTER_VERTICAL
        }else
        {
            params?.height = SizeUtils.dp2px(180f)
            content?.gravity= Gravity.TOP
        }
        // Assigning the params back makes the view request a new layout with the changed height.
        parentRt?.layoutParams = params
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> dismiss()
            R.id.right -> {
                // Trimming means input made only of spaces counts as empty, so the listener is
                // skipped and the popup still closes.
                val trim = content?.text.toString().trim()
                if (trim.isNotEmpty())
                {
                    onContentClick?.onInputContent(trim)
                }
                dismiss()
                // Uses the clicked view's window token to close the keyboard opened for the field.
                KeyboardUtils.hideSoftInput(v)
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because this block
     * comes after the `= null` field declarations, the views it assigns through initView are not
     * reset afterwards.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_hall_up_base_input, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
    }

    interface OnContentClick {
        fun onInputContent(content:String)
    }
}
