package com.rensalia.wayouji.ui.create.video

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class ShareShowActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_short_video
    }

    override fun setBackColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun initImmersionBar() {
        val with = ImmersionBar.with(this, false)
        // Pushes the title bar down by getClose() so it clears the status bar, since the bar is
        // not made immersive here.
        with.titleBarMarginTop(getClose())
        with.init()
    }


    override fun initView() {

    }

    override fun onClicks(v: View) {
    }

    override fun initData() {
        // Quiet the ijk player's native logging
        IjkPlayerManager.setLogLevel(8)
        Debuger.disable()
        // The fragment gets targetId as read now, so a later start call before this runs changes
        // which target it shows.
        supportFragmentManager.beginTransaction()
            .add(R.id.ft, ShareShowFragment.newInstance(targetId))
            .commit()
    }

    override fun isImmersion(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context, targetId: String, sourceType: Int) {
            // The id and type live in companion fields, not Intent extras, so every instance reads
            // the values from the latest start call.
            this.targetId = targetId
            this.targetType = sourceType
            context.startActivity(Intent(context, ShareShowActivity::class.java))
        }

        var targetId = ""
        var targetType = 0
    }

}
