package com.rensalia.wayouji.cloud

/**
 * Stand-in for the microphone encoder of the cloud delivery recording: this host has no encoder,
 * so prepare() reports failure and RecordManager shows STATUS_AUDIO_FAIL.
 */
class AudioCodec {
    fun prepare(): Boolean? = false

    fun startCoding() {}

    fun stopCoding() {}
}
