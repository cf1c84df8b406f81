/*
 * Bottom sheet that collects a purchase unit price, either as a start-to-end range (type 1) or as
 * one cash price (type 2), and reports it to a registered OnListener. Call initType first: it
 * stores the mode, shows the matching input block and opens the sheet. The save button reads and
 * checks only the fields for the stored mode, passes the numbers to the listener and then
 * dismisses. The back button calls onOption and dismisses. Both directions animate from and to the
 * bottom edge.
 */
package com.rensalia.wayouji.ui.askBuy.publish.pop

import android.content.Context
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
import com.rensalia.wayouji.utils.EditUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopBuyPrice(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {

    /**
     * Stays -1 until initType gets a non-null value; with -1, save sends nothing and only
     * dismisses.
     */
    private var type = -1
    private lateinit var left: ImageView
    private lateinit var title: TextView // 标题
    private lateinit var right: TextView // 保存
    private lateinit var cashLt: LinearLayout
    private lateinit var price: EditText // 现金
    private lateinit var budgetLt: LinearLayout
    private lateinit var startPrice: EditText // 起始价
    private lateinit var endPrice: EditText // 结束价
    private var onListener: OnListener? = null

    /**
     * Views must be bound before viewEvent attaches click listeners, because those lateinit fields
     * are read there.
     */
    init {
        val root = View.inflate(context, R.layout.pop_buy_price, null)
        // Outside taps do not close the sheet, so only the back and save buttons end it.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
        contentView = root
        initView(root)
        viewEvent()
    }

    private fun initView(root: View) {
        left = root.findViewById(R.id.left)
        title = root.findViewById(R.id.title)
        right = root.findViewById(R.id.right)
        cashLt = root.findViewById(R.id.cashLt)
        price = root.findViewById(R.id.price)
        budgetLt = root.findViewById(R.id.budgetLt)
        startPrice = root.findViewById(R.id.startPrice)
        endPrice = root.findViewById(R.id.endPrice)

        initControl()
    }

    private fun initControl() {
        /* 不接受‘0’输入 */
        EditUtil.actionNotZero(price)
        EditUtil.actionNotZero(startPrice)
        EditUtil.actionNotZero(endPrice)
        title.text = "设置求购单价"
    }

    private fun viewEvent() {
        left.setOnClickListener(this)
        right.setOnClickListener(this)
    }

    /**
     * A null type keeps the previously stored mode and leaves visibility unchanged, as does any
     * value other than 1 or 2. The sheet is shown in every case.
     */
    fun initType(type: Int?) {
        type?.let {
            this.type = it
        }
        if (type == 1) {
            budgetLt.visibility = View.VISIBLE
            cashLt.visibility = View.GONE
        } else if (type == 2) {
            cashLt.visibility = View.VISIBLE
            budgetLt.visibility = View.GONE
        }
        show()
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left -> {
                onListener?.onOption()
                dismiss()
            }
            R.id.right -> {
                if (type == 1) {
                    val startPrice = startPrice.text.toString().trim()
                    val endPrice = endPrice.text.toString().trim()
                    // The early returns skip dismiss and keyboard hiding, so the sheet stays open
                    // for the user to fill the field.
                    if (TextUtils.isEmpty(startPrice)) {
                        ToastUtils.showShort("请输入起始求购单价")
                        return
                    }
                    if (TextUtils.isEmpty(endPrice)) {
                        ToastUtils.showShort("请输入收购求购单价")
                        return
                    }
                    // 由于要判断大小所以之前要把数据都转为double类型
                    var start = startPrice.toDouble()
                    var end = endPrice.toDouble()
                    var max: Double
                    var min: Double
                    // Example: start "50" and end "20" give max 50.0 and min 20.0. Equal values
                    // take the else branch and give the same pair.
                    if (start > end) {
                        max = start
                        min = end
                    } else {
                        max = end
                        min = start
                    }
                    // 填充数据，防止手动输入的时候把大的写到前面而小的写到了后面
                    this.startPrice.setText(min.toString())
                    this.endPrice.setText(max.toString())

                    // 将光标移到文本末尾
                    setCursor(this.startPrice)
                    setCursor(this.endPrice)

                    // The listener always receives min before max. PopBuyWay then rejects either
                    // value below 10.
                    onListener?.onPriceTwo(min, max)
                } else if (type == 2) {
                    val price = price.text.toString().trim()

                    if (TextUtils.isEmpty(price)) {
                        ToastUtils.showShort("请输入求购单价")
                        return
                    }

                    onListener?.onPrice(price.toDouble())
                }
                // Runs after the listener call in both modes, and also when the mode is neither 1
                // nor 2.
                dismiss()
            }
        }
        // Reached for back and for a completed save, but not after a failed check, because those
        // paths return earlier.
        KeyboardUtils.hideSoftInput(v!!)
    }

    private fun setCursor(edit: EditText) {
        edit.setSelection(edit.text.length)
    }

    /**
     * onOption reports the back button, onPriceTwo reports the ordered range, and onPrice reports
     * the single cash price.
     */
    interface OnListener {
        fun onOption()
        fun onPriceTwo(min: Double, max: Double)
        fun onPrice(price: Double)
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
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

}
