/*
 * Shows a full-screen preview of one chosen file as an image, a playing video or scrollable text,
 * and hands the file back to the caller when the confirm button is tapped. The caller passes the
 * file and its kind through companion fields set by start, not through the intent. Those fields
 * must therefore be set before the activity is created, because initData reads them through
 * initShow. Confirming returns RESULT_OK with the file and a route marker. The player follows the
 * activity's resume, pause and destroy.
 */
package com.rensalia.wayouji.ui.create.up

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.utils.MarkUtil
import java.io.File

class WorkPreviewActivity : BaseActivity() {
    lateinit var read: TextView
    lateinit var readScroll: NestedScrollView
    var video: StandardGSYVideoPlayer? = null
    lateinit var img: ImageView
    lateinit var right: TextView

    override fun getLayout(): Int {
        return R.layout.activity_work_preview
    }

    override fun initView() {
        right = findViewById(R.id.right)
        // The title bar's right-hand text doubles as the confirm button; its clicks reach onClicks
        // through the listener registered here.
        right.text = "确定"
        right.setOnClickListener(this)
        img = findViewById(R.id.img)
        video = findViewById(R.id.video)
        readScroll = findViewById(R.id.readScroll)
        read = findViewById(R.id.read)
    }

    companion object {
        var activity: FragmentActivity? = null
        private var dataType = 1
        var file: File? = null

        /**
         * Stores the file and its kind in the shared companion fields, then launches the preview
         * for a result. If launch is null nothing starts, but the fields are still overwritten.
         * The activity argument only serves as the intent's context.
         */
        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity, dataType: Int, file: File) {
            this.dataType = dataType
            this.file = file
            launch?.launch(Intent(activity, WorkPreviewActivity::class.java))
        }
    }

    override fun initData() {
        initShow()
    }

    private fun initShow() {
        // path is null when no file was set, and it is passed on to Glide or the player as is.
        val path = file?.path

        // dataType: 2 video, 3 text, 4 image
        when (dataType) {
            // A dataType outside the three handled kinds leaves every preview view in its layout
            // state, so nothing is shown.
            MarkUtil.CREATE_TYPE_TEXT_IMG -> {
                visible(img)
                Glide.with(this).load(path).into(img)
            }

            MarkUtil.CREATE_TYPE_VIDEO -> {
                visible(video)
                initVideo(path)
            }

            // The scroll view is made visible and the file's text is put into the read view.
            MarkUtil.CREATE_TYPE_BOOK -> {
                visible(readScroll)
                // readText loads the whole file into memory at once, decoded as UTF-8 by default.
                read.text = file?.readText()
            }
        }
    }

    private fun initVideo(path: String?) {
        // The player's own back button is hidden so it does not appear over the preview.
        gone(video?.backButton)
        // 设置渲染模式
        GSYVideoType.setRenderType(1)
        // The second argument turns on caching while playing; the empty string is the player
        // title.
        video?.setUp(path, true, "")
        // 设置全屏
        video?.setAutoFullWithSize(true)
        // With false, losing audio focus to another app does not release the player.
        video?.setReleaseWhenLossAudio(false)
        // 开始播放
        video?.startPlayLogic()
    }

    override fun getRubric(): String {
        return "上传预览"
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.right -> {
                val intent = Intent()
                // File is Serializable, so it travels in the result intent; the receiver reads it
                // under the "file" key together with the "route" marker.
                intent.putExtra("file", file)
                intent.putExtra("route", MarkUtil.CREATE_ROUTE_BACK)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are forwarded so playback follows the activity; video is nullable, so
        // these calls do nothing when no player was found.
        video?.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        video?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player in the process, not only this one.
        GSYVideoManager.releaseAllVideos()
    }

    override fun isImmersion(): Boolean {
        return true
    }

}
