/*
 * A screen with one apply button that opens TraderBailPayActivity and then finishes itself, so
 * going back from the payment screen does not return here.
 */
package com.rensalia.wayouji.ui.bigTrader

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class TraderAuthenticationActivity : BaseActivity() {

    private lateinit var applyFor: TextView

    override fun getLayout() = R.layout.activity_trader_authentication

    override fun initView() {
        applyFor = findViewById(R.id.applyFor)
    }

    override fun initData() {
        initClick()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.applyFor -> {
                // The next screen is started before this one is finished, so the task always has a
                // screen to show.
                ActivityUtils.startActivity(TraderBailPayActivity::class.java)
                ActivityUtils.finishActivity(this)
            }
        }
    }

    private fun initClick() {
        applyFor.setOnClickListener(this)
    }

    override fun isImmersion() = true
    override fun getRubric() = "认证大商人"
}
