/*
 * Handles PopModify's edit click by toasting the message text; the type argument is ignored.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.popwindow.PopModify

    class InitPopViewClickListener : PopModify.OnViewClick {
        override fun onEditClick(msg: String, type: Int) {
            ToastUtils.showShort(msg)
        }
    }
