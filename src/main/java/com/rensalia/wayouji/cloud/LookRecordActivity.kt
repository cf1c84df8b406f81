package com.rensalia.wayouji.cloud

import android.app.Activity
import android.content.Intent
import android.view.View

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class LookRecordActivity : BaseActivity() {
    companion object {
        /**
         * The URL is kept in a static field between start and the new activity rather than in the
         * intent extras.
         */
        private var url: String? = null
        fun start(activity: Activity, url: String?) {
            this.url = url
            activity.startActivity(Intent(activity, LookRecordActivity::class.java))
        }
    }

    lateinit var video: StandardGSYVideoPlayer

    override fun getLayout(): Int = R.layout.activity_look_record

    override fun setStatusBarColor(): Int {
        return R.color.black0
    }

    override fun initView() {
        video = findViewById(R.id.video)
    }

    override fun initData() {
        gone(video.backButton)
        // Show type 4 is a GSYVideoType display mode constant passed as a raw number.
        GSYVideoType.setShowType(4)

        // Uses SurfaceView rendering.
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE)
        video.setUp(url, true, "")

        //根据自己视频方向，横屏，自动宽高，将视频宽高拉大
        video.setAutoFullWithSize(true)

        //失去音频焦点时不释放播放器
        video.setReleaseWhenLossAudio(false)

        //开始播放
        video.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        video.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        video.onVideoPause()
    }

    /**
     * Releases every player in GSYVideoManager, not only this activity's.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onClicks(v: View) {
    }

    override fun isFitsSystemWindows(): Boolean = true
    override fun isImmersion(): Boolean = true
}
