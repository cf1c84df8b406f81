/*
 * Screen shown under a fixed review-materials title with the wx auditing layout, opened through
 * start() with a plain intent.
 */
package com.rensalia.wayouji.ui.other

import android.app.Activity
import android.content.Intent
import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.User

class WChatAuditingActivity: BaseActivity(){


    companion object{
        /**
         * Lives in the companion, so one nullable User slot is shared by every instance for the
         * life of the process.
         */
        var user : User? = null

        /**
         * The intent carries no extras; the only shared data here is the companion user.
         */
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, WChatAuditingActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_wx_auditing

    override fun getRubric(): String = "审核资料"

    override fun isImmersion(): Boolean = true

    override fun initData() {
        initPop()
    }

    override fun initView() {
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.tv_send_code ->{

            }
        }
    }

    private fun initPop(){

    }

}
