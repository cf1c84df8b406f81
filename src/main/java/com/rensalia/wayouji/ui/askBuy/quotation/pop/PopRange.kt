/*
 * A bottom-anchored popup that takes one decimal price and checks it against an optional min/max
 * range before passing it to a listener. The constructor inflates the layout, binds the views,
 * then wires cancel and confirm to onClick. Callers should call initMinAndMax and setListener
 * before show, so the range labels and the callback are in place. On confirm, empty or
 * out-of-range input shows a toast and leaves the popup open. A valid value goes to
 * onInputContent, and the popup then dismisses and hides the keyboard.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.EditUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopRange : BasePopupWindow, View.OnClickListener {

    private lateinit var cancel: ImageView
    private lateinit var title: TextView
    private lateinit var confirm: TextView
    private lateinit var minPrice: TextView
    private lateinit var price: EditText
    private lateinit var maxPrice: TextView
    private var onContentClick : OnContentClick? = null

    constructor(context: Context, width: Int, height: Int) : super(context, width, height) {
        val inflate = View.inflate(context, R.layout.pop_range, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(inflate)

        initView(inflate)

        viewEvent()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        confirm = view.findViewById(R.id.confirm)
        minPrice = view.findViewById(R.id.minPrice)
        price = view.findViewById(R.id.price)
        maxPrice = view.findViewById(R.id.maxPrice)

        // Limits the soft keyboard to digits plus a decimal point.
        price.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        EditUtil.afterDotTwo(price)
    }

    private fun viewEvent() {
        cancel.setOnClickListener(this)
        confirm.setOnClickListener(this)
    }

    /**
     * These bounds are stored for the confirm check; null means that bound was never supplied.
     */
    private var min: Double? = null
    private var max: Double? = null
    fun initMinAndMax(min: Double?, max: Double?) {
        this.min = min
        this.max = max
        // Each label shows its caption, a line break, then the bound in red, using the Double's
        // string form, so 12.5 renders as 12.5.
        this.minPrice.text = Html.fromHtml("最小价格 <br><font color='red'>$min</font>", Html.FROM_HTML_MODE_LEGACY)
        this.maxPrice.text = Html.fromHtml("最大价格 <br><font color='red'>$max</font>", Html.FROM_HTML_MODE_LEGACY)
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel has no branch work of its own; it falls through to the shared dismiss and
            // keyboard hide below.
            R.id.cancel -> { }
            R.id.confirm -> {

                // Trimming first means input of only spaces is treated as empty.
                val trim = price.text.trim().toString()
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入价格")
                    return
                }

                val toDouble = trim.toDouble()
                // The range is enforced only when both bounds are non-null, and both ends are
                // inclusive. With min 10.0 and max 20.0, 9.5 is rejected, while 10.0 and 20.0
                // pass.
                min?.let { max?.let { max ->
                    if (toDouble < it) {
                        ToastUtils.showShort("请设置价格区间以内的价格")
                        return
                    }

                    if (toDouble > max) {
                        ToastUtils.showShort("请设置价格区间以内的价格")
                        return
                    }
                } }

                // The listener gets the trimmed text, not the parsed Double.
                onContentClick?.onInputContent(trim)
            }
        }
        // Reached only when no branch returned early, so a rejected price keeps the popup and
        // keyboard up.
        dismiss()
        KeyboardUtils.hideSoftInput(v)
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

    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    interface OnContentClick{
        fun onInputContent(price: String)
    }
}
