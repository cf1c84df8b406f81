/*
 * Plays a video whose URL arrives as an intent extra, showing playback progress on a separate
 * bottom progress bar and passing the activity's pause, resume and destroy events on to the
 * player.
 */
package com.rensalia.wayouji.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.databinding.ActivityVideoPlayerPageBinding

class VideoPlayerActivity : BaseActivity() {

    /**
     * Assigned in onCreate before super.onCreate, because initImmersionBar and initView read it.
     */
    private lateinit var binding: ActivityVideoPlayerPageBinding

    override fun getLayout(): Int {
        return R.layout.activity_video_player_page
    }

    override fun setBackColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBarMarginTop(binding.ivBack)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflating first means the binding already exists if the base class's onCreate calls the
        // init hooks.
        binding = ActivityVideoPlayerPageBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        //视频地址
        val intent = intent
        // This is null when the extra is missing, and the null goes straight into setUp.
        val url = intent.getStringExtra(VIDEO_PLAYER_URL)
        binding.videoPlayer.setUp(url,true,"")
        // The listener can fire off the main thread, so the update is posted to the view; the bar
        // gets the first argument, truncated to Int.
        binding.videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            binding.bottomProgressbar.post {
                binding.bottomProgressbar.setProgress(progress.toInt(), true);
            }
        }
        binding.videoPlayer.startPlayLogic()
        // A tap on the player view suspends playback.
        binding.videoPlayer.setOnClickListener{
            binding.videoPlayer.onSuspend()
        }
    }

    /**
     * Each lifecycle override forwards to the player with the same name, so playback stops,
     * resumes and is released along with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding. videoPlayer.onPause();
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer?.onDestroy()
    }

    override fun isImmersion(): Boolean {
        return false
    }
    override fun onClicks(v: View) {
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the video URL.
         */
        const val VIDEO_PLAYER_URL = "video_player_url"
    }
}
