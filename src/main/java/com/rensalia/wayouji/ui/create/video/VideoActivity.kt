/*
 * Hosts one VideoFragment in R.id.ft, with a white background and no immersive mode. Callers pass
 * the work, target id and target type through companion fields set just before the activity
 * starts, not through the Intent. Because they live in the companion object, these values are
 * shared by every instance and outlive the activity.
 */
package com.rensalia.wayouji.ui.create.video

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Works
import com.rensalia.wayouji.bean.find.Recommend
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class VideoActivity : BaseActivity() {

    companion object {
        var work: Works.Work? = null
        var targetId: String? = null
        var targetType: Int? = null

        var index = 0
        var item: Recommend? = null

        /**
         * Sets only work. targetId and targetType keep whatever an earlier call to the other start
         * overload left there.
         */
        fun start(activity: Activity, work: Works.Work) {
            this.work = work
            activity.startActivity(Intent(activity, VideoActivity::class.java))
        }

        fun start(targetId: String?, targetType: Int?, activity: Activity, work: Works.Work) {
            this.work = work
            this.targetId = targetId
            this.targetType = targetType
            activity.startActivity(Intent(activity, VideoActivity::class.java))
        }
    }

    override fun getLayout() = R.layout.activity_short_video

    override fun isImmersion() = false

    override fun initImmersionBar() {
        // titleBarMarginTop adds the status-bar height to the top margin of the close view, so it
        // is not drawn under the bar.
        ImmersionBar.with(this, false)
            .titleBarMarginTop(close)
            .init()
    }

    override fun setBackColor() = ContextCompat.getColor(this, R.color.white)

    override fun initData() {
        // Silences IJK player logging and GSY debug output before the fragment creates its player.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        Debuger.disable()

        // Adds a new fragment only when R.id.ft does not already hold one.
        if (supportFragmentManager.findFragmentById(R.id.ft) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.ft, VideoFragment())
                    .commit()
        }
    }

    override fun initView() {

    }

    override fun onClicks(v: View) {


    }



}
