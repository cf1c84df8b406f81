/*
 * Video player view built on the library's standard player. It plays in a loop and records the
 * video height once playback is prepared. Double tap, tap to show or hide controls, and the
 * swipe-seek dialog are all turned off. The host screen must forward its lifecycle to onResume,
 * onPause and onDestroy, which act on the library's shared manager, so onDestroy releases all
 * videos that manager holds, not just this one.
 */
package com.rensalia.wayouji.ui.create.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.rensalia.wayouji.R

class SampleCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Stays 0 until onPrepared runs, so readers must treat 0 as not yet known.
     */
    var realityVideoHeight: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.samlpe_cover_video
    }

    /**
     * The superclass runs first so its completion handling is finished before startPlayLogic is
     * called.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        //播放结束后重新开始播放
        startPlayLogic()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
    }

    override fun getDuration(): Long {
        return super.getDuration()
    }

    /**
     * The height is read from the shared manager, not from this view, so it reflects the video
     * that manager has prepared.
     */
    override fun onPrepared() {
        super.onPrepared()

        //视频在prepared之后才能获取高度，然后修改当前高度
        realityVideoHeight = GSYVideoManager.instance().videoHeight
    }

    /**
     * Goes through the same handling as a tap on the start icon instead of calling the manager
     * directly.
     */
    fun onSuspend() {
        clickStartIcon()
    }

    fun onResume() {
        LogUtils.d("onResume")
        GSYVideoManager.onResume()
    }

    fun onPause() {
        LogUtils.d("onPause")
        GSYVideoManager.onPause()
    }

    fun onDestroy() {
        LogUtils.d("onDestroy")
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Left empty so a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    /**
     * Left empty so a single tap does not show or hide the control overlay.
     */
    override fun onClickUiToggle(e: MotionEvent?) {

    }

    /**
     * 滑动调整进度
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String?,
        totalTimeDuration: Long
    ) {

    }

    /**
     * Besides the library's own error handling, logs both player codes and shows a short toast.
     */
    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)

        LogUtils.e("SampleCoverVideo", "Video play error: what=$what, extra=$extra")
        ToastUtils.showShort("Video play failed")
        super.onError(what, extra)
    }

}
