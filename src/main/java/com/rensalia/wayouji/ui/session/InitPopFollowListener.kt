/*
 * Answers taps on created and joined community items in the PopInvateToCommunity popup by toasting
 * the tapped Servo's name; both handlers behave alike.
 */
package com.rensalia.wayouji.ui.session

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.fragments.community.invatepopu.PopInvateToCommunity

    class InitPopFollowListener : PopInvateToCommunity.OnFollowListener {
        override fun setOnclickMyCreateItem(item: Servo) {
            ToastUtils.showShort(item.name)
        }

        override fun setOnclickMyJoinItem(item: Servo) {
            ToastUtils.showShort(item.name)
        }
    }
