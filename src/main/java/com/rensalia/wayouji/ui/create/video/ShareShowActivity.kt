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
        // The fragment gets the target id carried by this screen's Intent, so later start calls
        // do not change which target it shows.
        val id = intent.getStringExtra(EXTRA_TARGET_ID) ?: targetId
        targetId = id
        targetType = intent.getIntExtra(EXTRA_TARGET_TYPE, targetType)
        supportFragmentManager.beginTransaction()
            .replace(R.id.ft, ShareShowFragment.newInstance(id))
            .commit()
    }

    override fun isImmersion(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context, targetId: String, sourceType: Int) {
            // The id and type travel as Intent extras, so each instance keeps its own values; the
            // companion fields mirror the latest ones.
            this.targetId = targetId
            this.targetType = sourceType
            context.startActivity(
                Intent(context, ShareShowActivity::class.java)
                    .putExtra(EXTRA_TARGET_ID, targetId)
                    .putExtra(EXTRA_TARGET_TYPE, sourceType)
            )
        }

        private const val EXTRA_TARGET_ID = "extra_target_id"
        private const val EXTRA_TARGET_TYPE = "extra_target_type"

        var targetId = ""
        var targetType = 0
    }

}
