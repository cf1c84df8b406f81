/*
 * Hosts VideoShowFragment in R.id.ft. Two start overloads pass a work and a target through
 * companion fields, as VideoActivity does. The other start overloads and singleStart pass JSON,
 * position, source and server id as Intent extras instead. initData reads these extras back with
 * defaults and passes them to VideoShowFragment.newInstance.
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

class VideoShowActivity : BaseActivity() {

    companion object {
        /**
         * Extra keys shared by the start methods, which write them, and initData, which reads them
         * back.
         */
        private const val SHOW_VIDEO_JSON = "show_video_json"
        private const val SHOW_VIDEO_POSITION = "show_video_position"
        private const val SHOW_VIDEO_SOURCE = "show_video_source"
        private const val SHOW_VIDEO_SERVICE_ID = "show_video_service_id"

        /**
         * Set only by the first two start overloads. Being companion fields, they are shared
         * across instances and stay set after the activity finishes.
         */
        var work: Works.Work? = null
        var targetId: String? = null
        var targetType: Int? = null

        var index = 0
        var item: Recommend? = null

        /**
         * Sets only work. targetId and targetType keep values from any earlier start call.
         */
        fun start(activity: Activity, work: Works.Work) {
            this.work = work
            activity.startActivity(Intent(activity, VideoShowActivity::class.java))
        }

        fun start(targetId: String?, targetType: Int?, activity: Activity, work: Works.Work) {
            this.work = work
            this.targetId = targetId
            this.targetType = targetType
            activity.startActivity(Intent(activity, VideoShowActivity::class.java))
        }

        /**
         * Leaves SHOW_VIDEO_SERVICE_ID unset, so initData passes an empty server id to the
         * fragment.
         */
        fun start(activity: Activity, jsonData: String, position: Int, showVideoSource : String) {
            val intent = Intent(activity, VideoShowActivity::class.java)
            intent.putExtra(SHOW_VIDEO_JSON, jsonData)
            intent.putExtra(SHOW_VIDEO_POSITION, position)
            intent.putExtra(SHOW_VIDEO_SOURCE, showVideoSource)
            activity.startActivity(intent)
        }

        fun start(activity: Activity, jsonData: String, position: Int, showVideoSource : String, mServerId : String) {
            val intent = Intent(activity, VideoShowActivity::class.java)
            intent.putExtra(SHOW_VIDEO_JSON, jsonData)
            intent.putExtra(SHOW_VIDEO_POSITION, position)
            intent.putExtra(SHOW_VIDEO_SOURCE, showVideoSource)
            intent.putExtra(SHOW_VIDEO_SERVICE_ID, mServerId)
            activity.startActivity(intent)
        }

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, if a VideoShowActivity is already in the task, the
         * activities above it are closed. Without a single-top flag, that instance is also
         * recreated with this Intent. Source and server id are not sent, so both arrive as empty
         * strings.
         */
        fun singleStart(activity: Activity, jsonData: String, position: Int) {
            val intent = Intent(activity, VideoShowActivity::class.java)
            intent.putExtra(SHOW_VIDEO_JSON, jsonData)
            intent.putExtra(SHOW_VIDEO_POSITION, position)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.activity_short_video

    override fun isImmersion() = false

    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .titleBarMarginTop(close)
            .init()
    }

    override fun setBackColor() = ContextCompat.getColor(this, R.color.white)

    override fun initData() {
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        Debuger.disable()
        val showVideoJson = intent?.getStringExtra(SHOW_VIDEO_JSON) ?: ""
        // getIntExtra returns 0 when the extra is missing. -1 is passed only when there is no
        // intent at all.
        val showVideoPosition = intent?.getIntExtra(SHOW_VIDEO_POSITION, 0) ?: -1
        val showVideoSource = intent?.getStringExtra(SHOW_VIDEO_SOURCE) ?: ""
        val mServerId = intent?.getStringExtra(SHOW_VIDEO_SERVICE_ID) ?: ""

        // Replaces whatever R.id.ft holds, so a fragment restored after recreation is not stacked
        // under the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ft, VideoShowFragment.newInstance(showVideoJson, showVideoPosition, showVideoSource, mServerId))
            .commit()
    }

    override fun initView() {

    }

    override fun onClicks(v: View) {


    }



}
