/*
 * Screen that shows a fixed layout under a title bar, with immersive mode on and no data loading
 * or click handling of its own; callers open it through start, which passes no extras.
 */
package com.rensalia.wayouji.ui.mine.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class CloudDetailActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CloudDetailActivity::class.java))
        }
    }

    override fun isImmersion() = true

    override fun getLayout() = R.layout.activity_cloud_detail

    override fun getRubric() = "云录屏信息说明"

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onClicks(v: View) {
    }
}
