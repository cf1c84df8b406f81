package com.rensalia.wayouji.cloud

import android.media.projection.MediaProjection

/**
 * Stand-in for the screen-video encoder of the cloud delivery recording: this host has no
 * encoder and no native push library, so prepare() reports failure and RecordManager shows
 * STATUS_VIDEO_FAIL.
 */
class VideoCodec {
    private var mediaProjection: MediaProjection? = null

    fun setMediaProjection(mediaProjection: MediaProjection?) {
        this.mediaProjection = mediaProjection
    }

    fun prepare(): Boolean? = false

    fun startCoding() {}

    fun stopCoding() {
        mediaProjection = null
    }
}
