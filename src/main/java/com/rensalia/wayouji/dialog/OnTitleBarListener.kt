package com.rensalia.wayouji.dialog

import android.view.View

/**
 * 顶部栏回调
 */
interface OnTitleBarListener {

    /**
     * 点击左边区域
     */
    fun onLeftClick(titleBar: View)

    /**
     * 点击标题区域
     */
    fun onTitleClick(titleBar: View)

    /**
     * 点击右边区域
     */
    fun onRightClick(titleBar: View)
}
