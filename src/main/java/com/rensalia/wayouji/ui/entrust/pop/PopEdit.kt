/*
 * Shows a centered popup for editing the quantity and price of an EntrustSendBean; outside touches
 * do not close it. The caller passes the bean and its list index to initData, which fills the
 * fields, and then calls show. The minus and plus buttons step the quantity in num. Sure writes
 * the quantity and price back into that same bean and hands it, with the index, to the OnListener,
 * while cancel closes without writing anything.
 */
package com.rensalia.wayouji.ui.entrust.pop

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.EntrustSendBean
import com.rensalia.wayouji.utils.EditUtil
import razerdp.basepopup.BasePopupWindow

class PopEdit(context: Context) : BasePopupWindow(context), View.OnClickListener {
    interface OnListener {
        fun onOption(bean: EntrustSendBean?, index: Int)
    }

    lateinit var numDel: ImageView
    lateinit var num: TextView
    lateinit var numAdd: ImageView
    lateinit var priceEt: EditText
    lateinit var cancel: TextView
    lateinit var sure: TextView

    private var bean: EntrustSendBean? = null

    private var index = 0
    var onListener: OnListener? = null

    init {

        val contentView = View.inflate(context, R.layout.pop_entrust_edit, null)
        setOutSideDismiss(false)

        setPopupGravity(Gravity.CENTER)
        setKeyboardAdaptionMode(786432)

        setContentView(contentView)

        initView(contentView)

        viewEvent()


    }


    private fun initView(contentView: View?) {
        numDel = contentView?.findViewById(R.id.numDel)!!
        num = contentView.findViewById(R.id.num)
        numAdd = contentView.findViewById(R.id.numAdd)
        priceEt = contentView.findViewById(R.id.priceEt)
        cancel = contentView.findViewById(R.id.cancel)
        sure = contentView.findViewById(R.id.sure)

        // Restricts the keyboard and input to digits with an optional decimal point.
        priceEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        EditUtil.afterDotTwo(priceEt)
    }

    private fun viewEvent() {
        numDel.setOnClickListener(this)
        numAdd.setOnClickListener(this)
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.numDel -> {
                //数量减
                var numStr = num.text.toString().trim().toIntOrNull() ?: return
                // The quantity never drops below 1: at 1 a toast appears and the text stays, while
                // 3 becomes 2.
                if (numStr == 1) {
                    ToastUtils.showShort("最少购买一件")
                    return
                }
                num.text = (--numStr).toString()
            }

            R.id.numAdd -> {
                //数量加
                num.text = (num.text.toString().trim().toInt() + 1).toString()
            }

            R.id.cancel -> {
                dismiss()
            }

            R.id.sure -> {
                // An empty price shows a toast and keeps the popup open; otherwise the text is
                // parsed, so "12.5" stores 12.5.
                if (TextUtils.isEmpty(priceEt.text.toString())) {
                    ToastUtils.showShort("请输入价格")
                    return
                }
                // These writes change the bean object passed to initData, so the caller's object
                // holds the new values. If initData was never called, bean is null, nothing is
                // written, and the listener receives null with index 0.
                bean?.num = num.text.toString().toInt()
                bean?.price = priceEt.text.toString().toDouble()
                onListener?.onOption(bean, index)
                dismiss()


            }
        }
    }

    fun setListener(listener: OnListener) {
        this.onListener = listener
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * Keeps the bean and index for the sure button and shows the bean's current quantity and price
     * as the starting values.
     */
    fun initData(entrustSendBean: EntrustSendBean?, index: Int) {
        bean = entrustSendBean
        this.index = index

        num.text = bean?.num.toString()
        priceEt.setText(bean?.price.toString())

    }
}
