/*
 * A bottom popup that collects a decimal amount and, when options are supplied, a participation
 * ratio picked from a nested wheel popup. Callers open it with show(list). That list decides
 * whether the ratio row appears and is also the source of the wheel's choices. Confirm checks both
 * fields, passes the text and the ratio, or -1.0 when there is none, to the listener, then
 * dismisses and hides the keyboard. Cancel only dismisses.
 */
package com.rensalia.wayouji.ui.askBuy.quotation.pop

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseOption
import com.rensalia.wayouji.utils.EditUtil
import com.rensalia.wayouji.utils.NumUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * hThreeOne is not used for this popup's own size; it becomes the height of the nested ratio
 * picker.
 */
class PopOffer(context: Context, width: Int, height: Int, private val hThreeOne: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var cancel: ImageView? = null

    var title: TextView? = null

    var confirm: TextView? = null

    var content: EditText? = null

    private lateinit var welfareRatioLt: LinearLayout

    private lateinit var welfareRatio: TextView

    private var onListener: OnListener? = null

    /**
     * This is a private copy of the ratio options, refilled by each show call. The picker's
     * position indexes into it, so it must match the list that was handed to the picker.
     */
    private val countList = ArrayList<String>()

    private lateinit var popOpinion: PopBaseOption

    init {
        val v = View.inflate(context, R.layout.pop_offer, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = v
        initView(v)
        initClick()
        initPop()
    }

    private fun initPop() {
        // The picker takes this popup's width and the hThreeOne height. High priority and an
        // overlay mask let it stack above this popup.
        popOpinion = PopBaseOption(context, width, hThreeOne)
        popOpinion.setPriority(BasePopupWindow.Priority.HIGH)
        popOpinion.setOverlayMask(true)
        popOpinion.setListener(object : PopBaseOption.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                // The position maps straight to the label, for example position 1 in ["10%","20%"]
                // shows "20%".
                welfareRatio.text = countList[position]
            }
        })
    }

    private fun initView(v: View) {
        cancel = v.findViewById<ImageView>(R.id.cancel)
        title = v.findViewById<TextView>(R.id.title)
        confirm = v.findViewById<TextView>(R.id.confirm)
        content = v.findViewById<EditText>(R.id.content)
        welfareRatioLt = v.findViewById(R.id.welfareRatioLt)
        welfareRatio = v.findViewById(R.id.welfareRatio)

        // A numeric keyboard that also allows a decimal point.
        content?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        EditUtil.afterDotTwo(content)
    }

    private fun initClick() {
        cancel?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
        welfareRatio.setOnClickListener(this)
    }

    /**
     * The elements are copied into countList so that the picker and the label lookup use this
     * snapshot.
     */
    fun show(countList: ArrayList<String>) {
        this.countList.clear()
        this.countList.addAll(countList)
        if (countList.isEmpty()) {
            // Clearing the text stops a ratio picked during an earlier show from being sent once
            // the row is hidden.
            welfareRatio.text = ""
            welfareRatioLt.visibility = View.GONE
        } else {
            welfareRatioLt.visibility = View.VISIBLE
        }
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
            R.id.confirm -> {
                val input = content?.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort(content?.hint)
                    return
                }
                val ratio = welfareRatio.text.toString()
                // A ratio is required only while the row is visible. With the row hidden, the
                // empty ratio is allowed through.
                if (welfareRatioLt.visibility == View.VISIBLE && TextUtils.isEmpty(ratio)) {
                    ToastUtils.showShort("请选择参与比例")
                    return
                }
                // An empty ratio is sent as -1.0. Otherwise the label text is converted by
                // NumUtil.percentToDouble.
                onListener?.onInputContent(input, if (TextUtils.isEmpty(ratio)) -1.0 else NumUtil.percentToDouble(ratio))
                dismiss()
                KeyboardUtils.hideSoftInput(v)
            }
            R.id.welfareRatio -> {
                // The picker opens with the current countList, so the positions it returns line up
                // with the onOptionPicked lookup.
                popOpinion.initWheelShow(countList)
            }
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

    interface OnListener {
        fun onInputContent(content: String, ratio: Double)
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }
}
