/*
 * Draws a row of square digit boxes and collects a numeric code from key events. A touch focuses
 * the view and opens the keyboard. Key presses go to mKeyListener, which fills the password array
 * from index 0 forward or clears it from the end, keeping the next free slot in
 * currentInputPosition; it then redraws and notifies the OperationListener. onMeasure sizes each
 * box, onDraw paints the box backgrounds and then a bullet or digit for each filled slot, and
 * getTextContent reads the typed digits back.
 */
package com.rensalia.wayouji.weight

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

import com.rensalia.wayouji.App
import com.rensalia.wayouji.R

/**
 * 自定义密码输入框
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {
    //输入框的个数
    private var passwordLength: Int = 4

    //文字的大小
    private var mTextSize: Float = 40f

    //输入框的间距
    private var itemPadding: Int = dip2px(12f)

    //输入框的宽度
    private var itemWidth: Int = 30

    //当前输入位置
    private var currentInputPosition: Int = 0

    //自定义的控件操作监听器
    private var operationListener: OperationListener? = null

    //是否进行加密管理
    private var isCipherEnable: Boolean = true

    //加密的字符串
    private var cipherString: String = "\u2022"

    //密码的容器
    private var password: Array<String?> = arrayOfNulls(passwordLength)

    //item背景的画笔
    private val mPaintBg: Paint = Paint()

    //文字密文内容的画笔
    private val mPaintTv: Paint = Paint()

    //用于存储文字的矩形
    private val rectTv: Rect = Rect()

    /**
     * Color integer read from et_text_color in init and given to mPaintTv.
     */
    private var mTextColor: Int = 0

    /**
     * Color integer read from et_bg_item_color in init and used to fill every box.
     */
    private var bgItemColor: Int = 0

    /**
     * Acts only on ACTION_DOWN and returns true for delete, digit and enter so those keys are
     * consumed; ACTION_UP and other keys return false.
     */
    private val mKeyListener = OnKeyListener { _, keyCode, event ->
        var result = false
        when (event.action) {
            KeyEvent.ACTION_DOWN -> when {
                keyCode == KeyEvent.KEYCODE_DEL -> {
                    //删除操作
                    result = true
                    // With no digit typed there is nothing to delete, but the key is still
                    // reported as handled.
                    if (currentInputPosition == 0) {
                        return@OnKeyListener result
                    }
                    // Slots fill without gaps from 0, so the last filled slot is the one before
                    // currentInputPosition; e.g. after typing 1 and 2 the position is 2, delete
                    // clears index 1 and the position becomes 1.
                    val position: Int = currentInputPosition - 1
                    password[position] = null
                    currentInputPosition--
                    postInvalidate()
                    if (null != operationListener) {
                        operationListener!!.deleteOperationCallBack()
                    }
                }
                keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                    //这里是数字监听
                    result = true
                    // All boxes are full, so further digits are swallowed without changing the
                    // array.
                    if (currentInputPosition == passwordLength) {
                        return@OnKeyListener result
                    }
                    val position: Int = currentInputPosition
                    // Key codes for 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the
                    // digit; e.g. KEYCODE_7 minus KEYCODE_0 is 7, stored as the string "7".
                    password[position] = (keyCode - KeyEvent.KEYCODE_0).toString()
                    currentInputPosition++
                    postInvalidate()
                    if (null != operationListener) {
                        operationListener?.inputOperationCallBack()
                    }
                }
                // Enter fires the complete callback whatever the number of filled boxes, so the
                // listener must check the length itself, for example through getTextContent.
                keyCode == KeyEvent.KEYCODE_ENTER -> {
                    result = true
                    //数字长度位数确定之后的逻辑处理
                    if (null != operationListener) {
                        operationListener?.completeOperationCallBack()
                    }
                }
                else -> {
                }
            }
            KeyEvent.ACTION_UP -> {
                result = false
            }
            else -> {
            }
        }
        result
    }

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomPasswordEditText, 0, 0
        )
        passwordLength = typedArray.getInt(R.styleable.CustomPasswordEditText_et_number, 4)
        //按实际输入框个数创建密码容器
        password = arrayOfNulls(passwordLength.coerceAtLeast(0))
        // Both colors are read as plain integers, and the hex defaults apply when an attribute is
        // missing.
        mTextColor = typedArray.getInt(R.styleable.CustomPasswordEditText_et_text_color, Color.parseColor("#333333"))
        bgItemColor = typedArray.getInt(R.styleable.CustomPasswordEditText_et_bg_item_color, Color.parseColor("#F5F5F8"))
        isCipherEnable = typedArray.getBoolean(R.styleable.CustomPasswordEditText_et_cipher, true)
        typedArray.recycle()
        mPaintBg.isAntiAlias = true
        mPaintBg.style = Paint.Style.FILL
        //控件的状态颜色
        mPaintBg.color = bgItemColor
        mPaintTv.isAntiAlias = true
        mPaintTv.style = Paint.Style.FILL
        mPaintTv.color = mTextColor
        mPaintTv.textSize = mTextSize
        mPaintTv.textAlign = Paint.Align.CENTER
        //初始化的时候设置
        setOnKeyListener(mKeyListener)
        // Lets the view take focus on touch, which requestFocus in onTouchEvent needs so that key
        // events reach mKeyListener.
        isFocusableInTouchMode = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        // With an exact width, the box width is derived so the boxes and gaps fill it: e.g. width
        // 300 px, 4 boxes and a 36 px gap give (300 - 3 * 36) / 4 = 48 px per box. Otherwise the
        // width is built from the current itemWidth, which is 30 px unless an earlier exact pass
        // changed it.
        val viewWidth: Int = when (modeWidth) {
            MeasureSpec.EXACTLY -> {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                itemWidth = (width - (passwordLength - 1) * itemPadding) / passwordLength
                width
            }
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                itemWidth * passwordLength + itemPadding * (passwordLength - 1)
            }
            else -> 0
        }
        // Height equals itemWidth, so each box is square and vertical padding is not added.
        setMeasuredDimension(viewWidth, itemWidth)
    }

    override fun onDraw(canvas: Canvas) {
        drawBgItems(canvas)
        drawPasswordNumber(canvas)
        super.onDraw(canvas)
    }

    /**
     * 画出item的背景
     */
    private fun drawBgItems(canvas: Canvas) {
        for (index in password.indices) {
            val bgRect = RectF()
            // Each box starts after index boxes and index gaps, shifted by the left padding.
            bgRect.left = paddingLeft + itemWidth * index + index * itemPadding.toFloat()
            bgRect.top = 0f
            bgRect.right = bgRect.left + itemWidth
            bgRect.bottom = itemWidth.toFloat()
            canvas.drawRoundRect(bgRect, 5f, 5f, mPaintBg)
        }
    }

    /**
     * 画出密码的数字
     */
    private fun drawPasswordNumber(canvas: Canvas) {
        for (index in password.indices) {
            // Empty slots get only their background box.
            var result = password[index] ?: continue
            result = if (isCipherEnable) cipherString else password[index].toString()
            mPaintTv.getTextBounds(result, 0, result.length, rectTv)
            // Half the sum of the bounds' top and bottom is the offset from the baseline to the
            // glyph's vertical center. Subtracting it from the box center centers the text: e.g.
            // bounds -30 and 0 give -15, so a 60 px box puts the baseline at 30 + 15 = 45.
            val top: Int = (rectTv.top + rectTv.bottom) / 2
            val left: Int = paddingLeft + itemWidth * index + index * itemPadding + itemWidth / 2
            val bottom: Int = paddingTop + itemWidth / 2
            canvas.drawText(
                result,
                left.toFloat(),
                (bottom - top).toFloat(),
                mPaintTv
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                requestFocus()
                // Consumes the down event so that every touch focuses the view and opens the
                // keyboard.
                inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                return true
            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Hides the keyboard when the window loses focus, for example when another window covers
        // it.
        if (!hasWindowFocus) {
            //失去焦点的时候
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Asks the input method for a numeric keyboard.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        return super.onCreateInputConnection(outAttrs)
    }

    /**
     * Looked up once, on the first touch or window focus change that needs it.
     */
    private val inputManager: InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Slots fill without gaps from index 0, so joining the non-null entries gives the digits in
     * the order they were typed.
     */
    fun getTextContent(): String {
        val stringBuffer = StringBuffer()
        for (item in password) {
            if (item != null) {
                stringBuffer.append(item)
            }
        }
        return stringBuffer.toString()
    }

    fun dip2px(dpValue: Float): Int {
        val scale: Float = App.instance.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 12 dp at density 2.625 is
        // 31.5, which becomes 32.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Callbacks fired from mKeyListener after a digit is stored, after one is removed, and when
     * enter is pressed.
     */
    interface OperationListener {
        //输入操作回调
        fun inputOperationCallBack()

        //删除操作回调
        fun deleteOperationCallBack()

        // 输入完成时回调
        fun completeOperationCallBack()
    }

    fun setOperationListener(listener: OperationListener) {
        operationListener = listener
    }
}
