/*
 * Explanation screen about virtual property safety, shown before the entrust send screen. The
 * conversation reaches it through a static field set by start, since the intent carries no extras.
 * Confirm opens the send screen with that conversation, and both buttons then close this screen.
 */
package com.rensalia.wayouji.ui.entrust

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class EntrustIllustrateActivity : BaseActivity() {

    companion object {
        /**
         * Shared by all instances, so a later start call overwrites it, and it is not cleared
         * after use.
         */
        private var conversation: Conversation? = null
        fun start(activity: Activity, conv: Conversation?) {
            conversation = conv
            activity.startActivity(Intent(activity, EntrustIllustrateActivity::class.java))
        }
    }

    lateinit var cancel: TextView
    lateinit var sure: TextView

    override fun getLayout(): Int {
        return R.layout.activity_entrus_illustrate
    }

    override fun getRubric(): String {
        return "虚拟财产安全说明"
    }

    override fun initView() {
        cancel = findViewById(R.id.cancel)
        sure = findViewById(R.id.sure)
    }

    override fun initData() {
        cancel.setOnClickListener(this)
        sure.setOnClickListener(this)
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.cancel -> {}
            R.id.sure -> EntrustSendActivity.start(this, conversation)
        }
        // Runs after either button, so cancel only closes the screen.
        ActivityUtils.finishActivity(this)
    }
}
