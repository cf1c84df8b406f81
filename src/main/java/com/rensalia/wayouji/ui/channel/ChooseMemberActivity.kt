/*
 * Screen with the activity_choose_member layout and immersion turned on, whose view setup, data
 * loading and click handling are all empty.
 */
package com.rensalia.wayouji.ui.channel

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class ChooseMemberActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_choose_member

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
