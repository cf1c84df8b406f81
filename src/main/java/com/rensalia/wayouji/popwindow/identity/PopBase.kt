/*
 * Provides a bottom popup frame with a title, a close icon on the left and an action text on the
 * right, and leaves the body layout and its behaviour to subclasses. The init block inflates the
 * subclass layout, binds the shared header in initSet, then calls the subclass init with the view,
 * and calls initData last. The right button runs click and then dismisses, so subclasses do their
 * work in click without closing the popup themselves.
 */
package com.rensalia.wayouji.popwindow.identity

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.utils.ClickUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 基础数据
 * 标题与确定按钮，返回按钮数据都在此包含
 * 具体内容是抽象方法
 */
abstract class PopBase(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {

    var title: TextView? = null
    var left: ImageView? = null
    var right: TextView? = null

    init {
        val view = createPopupById(layout)
        // 点击其他位置关闭
        setOutSideDismiss(true)
        // 从底部弹出
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initSet(view)
        init(view)
        initData()
    }

    /**
     * Each view keeps its own lastTime inside the closure, so a tap is ignored unless more than
     * 1000 ms have passed since the last accepted tap on that same view. The first tap always
     * passes because lastTime starts at 0.
     */
    fun View.click(listener: (View) -> Unit) {
        var lastTime = 0L
        this.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000) {
                lastTime = currentTime
                listener(this)
            }
        }
    }

    private fun initSet(view: View?) {
        left = view?.findViewById<ImageView>(R.id.left)
        title = view?.findViewById<TextView>(R.id.title)
        right = view?.findViewById<TextView>(R.id.right)
        title?.text = rubric
        // 点击左边的为关闭鸟
        left?.click {
            dismiss()
        }
        // 右边的为功能
        right?.click {
            click()
            dismiss()
        }
    }

    // 初始化数据
    abstract fun initData()

    // 点击
    abstract fun click()

    // 标题
    abstract val rubric: String

    // 布局
    abstract val layout: Int

    // 初始化
    abstract fun init(view: View)


    // 动画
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

    // 防抖
    abstract fun onClicks(v: View)
    /**
     * Subclasses handle their own clicks in onClicks, which runs only when ClickUtil.isFastClick
     * returns true.
     */
    override fun onClick(v: View) {
        if (!ClickUtil.isFastClick()) return
        onClicks(v)
    }

}
