/*
 * Presents a bottom form for entering a new discount: a count typed into an EditText and a ratio
 * picked from a PopBaseOption wheel. The wheel shows labels from the discount string array, and
 * the picked position is stored in index. On confirm, that same position is read from the parallel
 * discountPoint array to get the numeric value. add checks both fields, builds a fresh Discount,
 * hands it to OnOptionListener.option and closes the form. show clears both fields each time, so a
 * reopened form starts empty.
 */
package com.rensalia.wayouji.ui.hall.up.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Discount
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopHallUpDiscountAdd(context: Context?, width: Int, height: Int, private val height2: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {

    private var onOptionListener: OnOptionListener? = null

    /**
     * discounts holds the labels shown to the user and points holds the values at the same
     * positions, so the two arrays must match in order and length.
     */
    private val discounts: MutableList<String>? by lazy {
        context?.resources?.getStringArray(R.array.discount)?.toMutableList()
    }
    private val points: MutableList<String>? by lazy {
        context?.resources?.getStringArray(R.array.discountPoint)?.toMutableList()
    }

    var cancel: ImageView? = null
    var confirm: TextView? = null
    var number: EditText? = null
    var ratioRt: RelativeLayout? = null
    var ratio: TextView? = null

    /**
     * Replaced with a new instance on every successful add, so a later add never changes an object
     * already handed to the listener.
     */
    var discount: Discount = Discount()

    /**
     * Position last picked on the wheel. It starts at 0 and show does not reset it, so it carries
     * over between openings.
     */
    var index = 0

    var pop: PopBaseOption? = null

    interface OnOptionListener {
        fun option(discount: Discount)
    }

    init {
        // Taps outside do not close this form; the cancel button dismisses it.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_hall_up_discount_add, null)
        setContentView(view)
        initView(view)
        initClick()
        initPop()
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    private fun initPop() {
        // height2 is the list popup's height, used here as the wheel popup's height.
        pop = PopBaseOption(context, width, height2)
        pop!!.setPriority(BasePopupWindow.Priority.HIGH)
        pop?.setOverlayMask(true)
        pop?.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(opt: Int) {
                // The label comes from discounts at the picked position. For example, picking 2
                // shows discounts[2], and a later add reads points[2].
                index = opt
                ratio?.text = discounts?.get(opt)
            }
        })
    }

    fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        confirm = view.findViewById(R.id.confirm)
        number = view.findViewById(R.id.number)
        ratioRt = view.findViewById(R.id.ratioRt)
        ratio = view.findViewById(R.id.ratio)
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
        ratioRt?.setOnClickListener(this)
    }

    fun add() {
        val number = number?.text.toString().trim()
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入折扣单数")
            return
        }
        // The check is made against the displayed label, which show clears. A ratio therefore has
        // to be picked after each opening, even though index persists.
        val ratio = this.ratio?.text.toString().trim()
        if (TextUtils.isEmpty(ratio)) {
            ToastUtils.showShort("请选择折扣比例")
            return
        }
        // Input that isn't an integer or is too large for Int is rejected with a message.
        val count = number.toIntOrNull()
        if (count == null) {
            ToastUtils.showShort("请输入折扣单数")
            return
        }
        discount = Discount()
        discount.count = count
        discount.discount = initCount(index).toDouble()
        discount.discountStr = ratio
        discount.isCheck = false
        onOptionListener?.option(discount)
        dismiss()
    }

    // Returns the numeric ratio value matching the picked position in the points array
    private fun initCount(opt: Int?): String {
        // Scans every entry rather than indexing directly. If opt is outside the list or points is
        // null, the result stays an empty string.
        var result = ""
        points?.forEachIndexed { index, s ->
            if (opt == index) {
                result = s
            }
        }
        return result
    }

    fun show() {
        number?.setText("")
        ratio?.text = ""
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                // Hides the soft keyboard from the count field before the form closes.
                KeyboardUtils.hideSoftInput(v)
                dismiss()
            }
            R.id.confirm -> add()
            R.id.ratioRt -> {
                KeyboardUtils.hideSoftInput(v)
                // The wheel is reloaded with the labels each time before it is shown.
                discounts?.let { pop?.initWheel(it) }
                pop?.show()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
