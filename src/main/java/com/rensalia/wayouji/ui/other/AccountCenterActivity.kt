/*
 * Shows the account and security screen, where the logOff entry opens AccountLogOffActivity.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User

class AccountCenterActivity : BaseActivity() {

    private lateinit var logOff: TextView


    override fun getLayout(): Int = R.layout.activity_account_center

    override fun initView() {
        logOff = findViewById(R.id.logOff)

    }

    override fun initData() {
        initClick()


    }

    /**
     * Needs initView to have found logOff first.
     */
    private fun initClick() {
        logOff.setOnClickListener(this)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // The screen is opened through ActivityUtils without passing any data.
            R.id.logOff -> {
                ActivityUtils.startActivity(AccountLogOffActivity::class.java)
            }
        }
    }

    override fun getRubric(): String = "账号与安全"

    override fun isImmersion() = true

    companion object {

        /**
         * Shared across all instances. start sets it before launching, and it keeps that value
         * until the next start call.
         */
        private var user: User? = null

        fun start(activity: Activity, user: User?) {
            this.user = user
            activity.startActivity(Intent(activity, AccountCenterActivity::class.java))
        }

    }
}
