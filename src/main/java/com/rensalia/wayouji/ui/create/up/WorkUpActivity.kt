/*
 * Hosts the upload form as a single fragment and titles the screen by the kind of work being
 * uploaded. start stores the channel and kind in companion fields and opens the activity. initData
 * then passes both values to the fragment's factory. getRubric maps the kind to one entry of the
 * string array R.array.title.
 */
package com.rensalia.wayouji.ui.create.up

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.utils.MarkUtil

class WorkUpActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_up_opus
    }

    override fun getRubric(): String {
        return initTitle()
    }

    override fun initView() {

    }

    override fun initData() {
        val fragmentManager: FragmentManager = supportFragmentManager
        // After a recreation the fragment manager restores the earlier fragment into R.id.ft, so
        // adding another one would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.ft) != null) return
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Reads the companion fields, so their values when the activity is created, not when start
        // was called, decide what the fragment receives.
        val fragment: Fragment = WorkUpFragment.newInstance(channel, dataType)
        transaction.add(R.id.ft, fragment)
        transaction.commit()
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {
        private var channel: Channel? = null
        private var dataType: Int? = null

        fun start(activity: Activity, channel: Channel?, dataType: Int?) {
            WorkUpActivity.channel = channel
            WorkUpActivity.dataType = dataType
            activity.startActivity(Intent(activity, WorkUpActivity::class.java))
        }
    }

    private fun initTitle(): String {
        val titles = resources.getStringArray(R.array.title)
        // Each kind picks a fixed index; for example CREATE_TYPE_VIDEO gives titles[1]. A null or
        // unrecognised kind yields an empty title.
        return if (dataType != null && dataType == MarkUtil.CREATE_TYPE_FILE) {
            titles[0]
        } else if (dataType != null && dataType == MarkUtil.CREATE_TYPE_VIDEO) {
            titles[1]
        } else if (dataType != null && dataType == MarkUtil.CREATE_TYPE_BOOK) {
            titles[2]
        } else if (dataType != null && dataType == MarkUtil.CREATE_TYPE_TEXT_IMG) {
            titles[3]
        } else if (dataType != null && dataType == MarkUtil.CREATE_TYPE_MUSIC) {
            titles[4]
        } else {
            ""
        }
    }

    override fun onClicks(v: View) {}
}
