/*
 * Draws a vertical index bar of 27 labels, A to Z followed by '#', stacked in equal-height slots.
 * Touches are mapped to a slot, which is highlighted with a circle or a rectangle. The size comes
 * from the text sizes plus an offset, and onSizeChanged divides the real content height into one
 * slot per letter for drawing and hit-testing. mPosition is shared by touch handling,
 * updateLetterIndexView and onDraw; the listener hears about slot changes and about every touch
 * state.
 */
package com.rensalia.wayouji.ui.hall.up.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.rensalia.wayouji.R

/**
 * Doubles the offset to cover both sides, and halves the free space to centre text or shapes.
 */
private const val TWO_TIMES = 2

/**
 * 字母选择侧边栏控件
 * */
class LetterSidebar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Filled once by init() with 27 entries; a letter's index is its slot number counted from the
     * top.
     */
    private val mLetterList: MutableList<String> = mutableListOf()
    private var mOnLetterChangedListener: OnLetterChangedListener? = null
    private var mTextPaint: Paint? = null
    private var mShapePaint: Paint? = null
    private var bubbleTextPaint: Paint? = null
    private var bubblePaint: Paint? = null
    // 默认值
    /**
     * 默认文字大小
     * */
    private var mTextNormalSize : Float = 0f
    /**
     * 选中文字大小
     * */
    private var mTextSelectSize : Float = 0f
    private var mDefaultOffsetWh = 0f  // 默认padding,上下左右保持一致，指外圆比内径大的宽度
    private var mDefaultWidth = 0
    private var mDefaultHeight = 0
    private var mTextNormalColor = 0
    private var mTextSelectColor = 0
    private var mSelectShapeColor = 0
    private var mSelectShapeRadius = 0f

    /**
     * Content height divided by the letter count; it stays 0 until onSizeChanged runs, and drawing
     * and the circle radius depend on it.
     */
    private var mSingleTxtHeight = 0f
    private var mIsTouch = false

    private var mWidth = 0
    private var mHeight = 0

    private var mTextGravity = TextGravityY.GRAVITY_CENTER  // 水平对齐方式
    private var mSelectShape = SelectShape.CIRCLE  // 选择形状
    /**
     * -1 means no slot is highlighted. mPrePosition holds the last reported slot so that onChanged
     * fires only once per slot while dragging.
     */
    private var mPosition = -1   // 点击的position
    private var mPrePosition = -1

    /**
     * init() must run first, because initAttrs falls back to the resource defaults it loads and
     * configures the paints it creates.
     */
    init {
        init()
        initAttrs(attrs)
    }

    private fun init() {
        // Char codes 65 to 90 give 'A' to 'Z', and 91 is replaced by '#', for 27 entries in total.
        for (i in 65..91) {
            mLetterList.add(if (i > 90) '#'.toString() else i.toChar().toString())
        }
        mTextNormalSize = context.resources.getDimension(R.dimen.side_text_normal_size)
        mTextSelectSize = context.resources.getDimension(R.dimen.side_text_select_size)
        mDefaultOffsetWh = context.resources.getDimension(R.dimen.side_default_offset_wh)
        mTextNormalColor = context.getColor(R.color.black1)
        mTextSelectColor = context.getColor(R.color.white)
        mSelectShapeColor = context.getColor(R.color.orange2)
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mShapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bubbleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * 初始化控件属性
     * */
    private fun initAttrs(attrs: AttributeSet?) {
        // Each XML attribute overrides the matching default loaded in init(), and an absent
        // attribute keeps that default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LetterSidebar)
        mTextNormalSize =
            array.getDimension(R.styleable.LetterSidebar_side_text_normal_size, mTextNormalSize)
        mTextSelectSize =
            array.getDimension(R.styleable.LetterSidebar_side_text_select_size, mTextSelectSize)
        mTextNormalColor =
            array.getColor(R.styleable.LetterSidebar_side_text_normal_color, mTextNormalColor)
        mTextSelectColor =
            array.getColor(R.styleable.LetterSidebar_side_text_select_color, mTextSelectColor)
        mTextGravity = array.getInt(R.styleable.LetterSidebar_side_text_gravity, mTextGravity)
        mSelectShape = array.getInt(R.styleable.LetterSidebar_side_select_shape, mSelectShape)
        mSelectShapeColor =
            array.getColor(R.styleable.LetterSidebar_side_select_shape_color, mSelectShapeColor)

        array.recycle()
        mTextPaint?.color = mTextNormalColor
        mTextPaint?.textSize = mTextNormalSize
        mShapePaint?.color = mSelectShapeColor

        // Width is the larger text size plus the offset on both sides. For example, sizes 12 and
        // 16 with an offset of 4 give 16 + 8 = 24 px.
        val widthSize = if (mTextNormalSize > mTextSelectSize) {
            mTextNormalSize + mDefaultOffsetWh * TWO_TIMES
        } else {
            mTextSelectSize + mDefaultOffsetWh * TWO_TIMES
        }
        mDefaultWidth = widthSize.toInt()
        // This must follow the text-size reads, because getDefaultHeight measures glyphs at the
        // larger of the two sizes.
        mDefaultHeight = getDefaultHeight()

        //设置气泡文字画笔颜色
        bubbleTextPaint?.color = mTextSelectColor
        //设置气泡画笔颜色
        bubblePaint?.color = mSelectShapeColor
        //设置画笔的样式为实心
        bubblePaint?.style = Paint.Style.FILL
        //设置画笔的边框
        bubblePaint?.strokeWidth = 5f
        bubblePaint?.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Padding is added to the content size before the measure spec limits it.
        val width = getViewSize(mDefaultWidth + paddingStart + paddingEnd, widthMeasureSpec)
        val height = getViewSize(mDefaultHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        if (mLetterList.isEmpty()) {
            return
        }
        // Example: height 560 with top and bottom padding of 10 gives 540 / 27 = 20 per slot and a
        // highlight radius of 10.
        mSingleTxtHeight = (mHeight - paddingTop - paddingBottom).toFloat() / mLetterList.size
        mSelectShapeRadius = mSingleTxtHeight / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only the slot equal to mPosition uses the selected style; when mPosition is -1, every
        // letter is drawn as normal.
        for (i in mLetterList.indices) {
            if (i == mPosition) {
                drawSelect(canvas, mLetterList[i], i)
            } else {
                drawNormal(canvas, mLetterList[i], i)
            }
        }

        drawBubble(canvas)
    }

    /**
     * Returns true only for DOWN and MOVE. UP keeps the current highlight, CANCEL clears it, and
     * any other action just reports not-touching. The view redraws and onTouch is called on every
     * event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mIsTouch = false
        val eventAction = event?.action
        if (eventAction == MotionEvent.ACTION_DOWN || eventAction == MotionEvent.ACTION_MOVE) {
            mIsTouch = true
            val y = event!!.y
            mPosition = getPosition(y)
            // A touch outside the content area gives -1, which clears the highlight but is neither
            // reported nor stored in mPrePosition.
            if (mPosition != mPrePosition) {
                if (mPosition >= 0) {
                    if (mOnLetterChangedListener != null) {
                        mOnLetterChangedListener!!.onChanged(
                            mLetterList[mPosition],
                            mPosition,
                            y,
                            mDefaultOffsetWh
                        )
                    }
                    mPrePosition = mPosition
                }
            }
        } else if (eventAction == MotionEvent.ACTION_UP) {
            mIsTouch = false
        } else if (eventAction == MotionEvent.ACTION_CANCEL) {
            mPosition = -1
            mIsTouch = false
        }
        invalidate()
        if (mOnLetterChangedListener != null) {
            mOnLetterChangedListener!!.onTouch(mIsTouch)
        }
        return mIsTouch
    }

    private fun drawBubble(canvas: Canvas) {
    }

    /**
     * UNSPECIFIED takes the desired size, AT_MOST the smaller of desired and offered, and EXACTLY
     * the offered size.
     */
    private fun getViewSize(size: Int, measureSpec: Int): Int {
        var viewSize = size
        val mode = MeasureSpec.getMode(measureSpec)
        val tempSize = MeasureSpec.getSize(measureSpec)
        when (mode) {
            MeasureSpec.UNSPECIFIED -> viewSize = size
            MeasureSpec.AT_MOST -> viewSize = minOf(size, tempSize)
            MeasureSpec.EXACTLY -> viewSize = tempSize
            else -> {}
        }
        return viewSize
    }

    /**
     * Height is the tallest glyph at the larger text size plus the doubled offset, times the
     * letter count. For example, (12 + 8) × 27 = 540. It leaves mTextPaint at that larger size,
     * which the draw methods reset for each letter.
     */
    private fun getDefaultHeight(): Int {
        if (mLetterList.isEmpty()) return 0
        var height = 0
        val paint = mTextPaint ?: return 0
        paint.textSize = if (mTextNormalSize > mTextSelectSize) {
            mTextNormalSize
        } else {
            mTextSelectSize
        }
        for (letter in mLetterList) {
            val textHeight = getTextHeight(letter, paint)
            if (textHeight > height) {
                height = textHeight
            }
        }
        return ((height + mDefaultOffsetWh * TWO_TIMES) * mLetterList.size).toInt()
    }

    private fun getTextHeight(text: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        // This is the height of the glyph's ink bounds, not the font's line height, so it varies
        // from letter to letter.
        return rect.bottom - rect.top
    }

    /**
     * Example: padding 10, height 560 and y = 110 give (100 / 540) × 27 = 5, which is 'F'. y = 550
     * gives 27, which is clamped to 26, '#'.
     */
    private fun getPosition(y: Float): Int {
        if (y < paddingTop || y > mHeight - paddingBottom || mHeight <= 0 || mLetterList.isEmpty()) {
            return -1
        }
        return (((y - paddingTop) / (mHeight - paddingTop - paddingBottom)) * (mLetterList.size)).toInt()
            .coerceAtMost(mLetterList.size - 1)
    }

    private fun drawSelect(canvas: Canvas?, letter: String, index: Int) {
        if (canvas == null) return
        // The shared text paint is recoloured and resized for every letter, so the normal and
        // selected styles never carry over between letters.
        val mTextPaint = this.mTextPaint ?: return
        mTextPaint.color = mTextSelectColor
        mTextPaint.textSize = mTextSelectSize
        val textWidth = mTextPaint.measureText(letter)
        val textHeight = getTextHeight(letter, mTextPaint)
        // Any gravity other than GRAVITY_CENTER places the text at the start padding.
        val startX: Float = if (mTextGravity == TextGravityY.GRAVITY_CENTER) {
            paddingStart + (mWidth - paddingStart - paddingEnd - textWidth) / TWO_TIMES
        } else {
            paddingStart.toFloat()
        }
        // Raises the baseline from the slot bottom by half the spare height, which centres the
        // glyph bounds. For example, slot 20 and text 14 give a diff of 3. Text taller than the
        // slot sits on the slot bottom.
        val diff = if (mSingleTxtHeight > textHeight) {
            (mSingleTxtHeight - textHeight) / TWO_TIMES
        } else {
            0f
        }
        val startY = paddingTop + mSingleTxtHeight * (index + 1) - diff // 左下角点
        when (mSelectShape) {
            SelectShape.CIRCLE -> {
                // The circle is centred on the slot's middle and is drawn before the letter, so
                // the text stays on top.
                val shapeY = paddingTop + mSingleTxtHeight * (index + 1) - mSelectShapeRadius
                val shapeX = paddingStart + (mWidth - paddingStart - paddingEnd) / TWO_TIMES
                mShapePaint?.let { canvas.drawCircle(shapeX.toFloat(), shapeY, mSelectShapeRadius, it) }
            }
            else -> {
                // SQUARE, or any value other than CIRCLE, fills the full content width of the
                // slot.
                val left = paddingStart.toFloat()
                val top = paddingTop + mSingleTxtHeight * index
                val right = (mWidth - paddingEnd).toFloat()
                val bottom = paddingTop + mSingleTxtHeight * (index + 1)
                mShapePaint?.let { canvas.drawRect(left, top, right, bottom, it) }
            }
        }
        canvas.drawText(letter, startX, startY, mTextPaint)
    }

    /**
     * Uses the same slot layout as drawSelect, with the normal size and colour and no background
     * shape.
     */
    private fun drawNormal(canvas: Canvas?, letter: String, index: Int) {
        if (canvas == null) return
        val mTextPaint = this.mTextPaint ?: return
        mTextPaint.color = mTextNormalColor
        mTextPaint.textSize = mTextNormalSize
        val textWidth = mTextPaint.measureText(letter)
        val textHeight = getTextHeight(letter, mTextPaint)
        val startX: Float = if (mTextGravity == TextGravityY.GRAVITY_CENTER) {
            paddingStart + (mWidth - paddingStart - paddingEnd - textWidth) / TWO_TIMES
        } else {
            paddingStart.toFloat()
        }
        val diff = if (mSingleTxtHeight > textHeight) {
            (mSingleTxtHeight - textHeight) / TWO_TIMES
        } else {
            0f
        }
        val startY = paddingTop + mSingleTxtHeight * (index + 1) - diff // 左下角点
        canvas.drawText(letter, startX, startY, mTextPaint)
    }

    /**
     * 设置字母变化监听器
     *
     * @param listener
     */
    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        mOnLetterChangedListener = listener
    }

    fun setOnLetterChangedListener(
        onChanged: ((String, Int) -> Unit),
        onTouch: ((Boolean) -> Unit)
    ) {
        // Adapts the two lambdas to the interface, dropping the y and offset arguments.
        mOnLetterChangedListener = object : OnLetterChangedListener {
            override fun onChanged(letter: String, position: Int, y: Float, mDefaultOffsetWh: Float) {
                onChanged(
                    letter, position
                )
            }

            override fun onTouch(isTouch: Boolean) {
                onTouch(isTouch)
            }
        }
    }

    /**
     * 根据参数字母更新侧边栏显示
     *
     * @param letter
     */
    fun updateLetterIndexView(letter: String?) {
        // Highlights the matching slot without calling the listener. A null or unmatched letter
        // leaves the current highlight as it is.
        mLetterList.forEachIndexed { index, x ->
            if (letter == x) {
                mPosition = index
                invalidate()
                return
            }
        }
    }


    /**
     * 滑动字符列表监听器
     */
    interface OnLetterChangedListener {
        /**
         * 滑动字符列表可见部分发生变化的时候回调
         *
         * @param letter 当前滑动到的字母
         * @param position 当前字母在字符列表中的index位置
         */
        fun onChanged(letter: String, position: Int, y: Float, mDefaultOffsetWh: Float)

        /**
         * 触摸状态发生变化时回调
         *
         * @param isTouch 当前是否接收到了touch事件
         */
        fun onTouch(isTouch: Boolean)
    }


    /**
     * 文字排列方式
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TextGravityY {
        /**
         * These values match the ints read from side_text_gravity in initAttrs.
         */
        companion object {
            /**
             * 起始对齐
             */
            const val GRAVITY_START = 1

            /**
             * 居中对齐
             */
            const val GRAVITY_CENTER = 2
        }
    }

    /**
     * 选择状态形状
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SelectShape {
        /**
         * These values match side_select_shape; drawSelect draws a circle only for CIRCLE and a
         * rectangle for anything else.
         */
        companion object {
            /**
             * 圆形选择
             */
            const val CIRCLE = 1

            /**
             * 矩形（正方形）选择
             */
            const val SQUARE = 2
        }
    }
}
