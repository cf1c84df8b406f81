package com.rensalia.wayouji.ui.hall.home.pay.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The six-digit pay password pad: the amount, six boxes that fill as digits are typed, a keypad
 * (its digits shuffled when asked) with delete, and close and forget actions. A full password is
 * handed to the listener.
 */
class PayPassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnPayClickListener {
        fun onPassFinish(password: String)
        fun onPayForget()
        fun onPayClose()
    }

    var payClickListener: OnPayClickListener? = null

    private val password = StringBuilder()
    private val priceTv = TextView(context)
    private val boxes = List(PASS_LENGTH) { TextView(context) }
    private val keypad = GridLayout(context)
    private var randomNumber = false

    init {
        orientation = VERTICAL
        val top = LinearLayout(context)
        top.addView(Button(context).apply { text = "×"; setOnClickListener { payClickListener?.onPayClose() } })
        top.addView(priceTv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        top.addView(Button(context).apply { text = "忘记密码"; setOnClickListener { payClickListener?.onPayForget() } })
        addView(top)
        val boxRow = LinearLayout(context)
        boxes.forEach {
            it.gravity = Gravity.CENTER
            boxRow.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(boxRow)
        keypad.columnCount = 3
        addView(keypad)
        initKeys()
        showBoxes()
    }

    fun setPrice(price: String) {
        priceTv.text = price
    }

    fun setRandomNumber(random: Boolean) {
        randomNumber = random
        initKeys()
        showBoxes()
    }

    fun cleanAllTv() {
        password.setLength(0)
        showBoxes()
    }

    private fun initKeys() {
        keypad.removeAllViews()
        val digits = (0..9).map { it.toString() }.let { if (randomNumber) it.shuffled() else it }
        (digits.take(9) + "" + digits[9] + "⌫").forEach { key ->
            keypad.addView(Button(context).apply {
                text = key
                isEnabled = key.isNotEmpty()
                setOnClickListener { press(key) }
            })
        }
    }

    private fun press(key: String) {
        if (key == "⌫") {
            if (password.isNotEmpty()) password.setLength(password.length - 1)
        } else if (password.length < PASS_LENGTH) {
            password.append(key)
        } else return
        showBoxes()
        if (key != "⌫" && password.length == PASS_LENGTH) payClickListener?.onPassFinish(password.toString())
    }

    private fun showBoxes() {
        boxes.forEachIndexed { i, box -> box.text = if (i < password.length) "●" else "○" }
    }

    companion object {
        private const val PASS_LENGTH = 6
    }
}
