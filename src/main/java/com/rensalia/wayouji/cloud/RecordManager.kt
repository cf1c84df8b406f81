package com.rensalia.wayouji.cloud

import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.blankj.utilcode.util.NetworkUtils

import java.util.concurrent.LinkedBlockingQueue

class RecordManager {


    private var thread: Thread? = null
    private var mediaProjection: MediaProjection? = null
    private var videoCodec: VideoCodec? = null
    private var audioCodec: AudioCodec? = null
    private var handler: Handler? = null
    private var callback: Callback? = null
    var isRecording: Boolean = false
    private val queue: LinkedBlockingQueue<IFrame?>

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Failures are reported once through callback in order: empty URL, video prepare, audio
     * prepare, then connect on the worker thread.
     */
    fun init(mediaProjection: MediaProjection?, url: String?) {
        this.mediaProjection = mediaProjection

        if (url == null || url.isEmpty()) {
            if (callback != null) {
                callback!!.onStatus(STATUS_CONNECT_FAIL)
            }
            return
        }

        videoCodec = VideoCodec()
        videoCodec!!.setMediaProjection(mediaProjection)
        // On failure the half-built codec is stopped so it holds no resources before returning.
        if (!videoCodec?.prepare()!!) {
            if (videoCodec != null) {
                videoCodec!!.stopCoding()
            }
            if (callback != null) {
                callback!!.onStatus(STATUS_VIDEO_FAIL)
            }
            return
        }

        audioCodec = AudioCodec()
        if (!audioCodec!!.prepare()!!) {
            if (audioCodec != null) {
                audioCodec!!.stopCoding()
            }
            if (callback != null) {
                callback!!.onStatus(STATUS_AUDIO_FAIL)
            }
            return
        }

        // connect is a native call and may block, so it runs off the main thread.
        thread = Thread {
            if (!connect(url)) {
                if (callback != null) {
                    callback!!.onStatus(STATUS_CONNECT_FAIL)
                }
                return@Thread
            }

            // Old frames are dropped before isRecording lets addFrame queue new ones.
            queue.clear()
            isRecording = true
            if (handler != null) {
                // Message 100 makes the main-thread handler report STATUS_START and start both
                // codecs, so encoding never starts before the connection exists.
                handler!!.sendEmptyMessage(100)
            }
        }
        thread!!.start()
    }

    // 加入队列
    fun addFrame(frame: IFrame?) {
        // Code 502 reports no network, and 500 means a frame was queued.
        val msg = Message()
        if (!NetworkUtils.isConnected()) {
            msg.what = 502
            if (handler != null) {
                handler!!.sendMessage(msg)
            }
            return
        }
        // Frames that arrive while not connected or not recording are dropped without notice.
        if (isConnect() && isRecording) {
            queue.add(frame)
            msg.what = 500
            // The handler checks that the queue is non-empty and then takes one frame, so each 500
            // message sends at most one frame.
            msg.obj = this.queue
            if (handler != null) {
                handler!!.sendMessage(msg)
            }
        }
    }

    /**
     * These are instance members, not constants. The status codes are negative so they cannot
     * collide with the 100, 500 and 502 message codes.
     */
    var STATUS_START = 0
        private set
    val STATUS_STOP = 1
    val STATUS_NO_PREMISSION = -1
    val STATUS_VIDEO_FAIL = -2
    val STATUS_AUDIO_FAIL = -3
    val STATUS_CONNECT_FAIL = -4
    val STATUS_SEND_DATA_FAIL = -5
    val STATUS_DISCONNECTION = -6

    interface Callback {
        fun onStatus(status: Int)
    }

    private external fun connect(url: String): Boolean

    private external fun disConnect()

    private external fun isConnect(): Boolean

    private external fun sendData(data: ByteArray, len: Int, type: Int, tms: Long): Boolean

    /**
     * The projection is stopped and the queue cleared before disconnecting, so no new frames can
     * be sent over a closing connection.
     */
    fun stop() {
        if (mediaProjection != null) {
            mediaProjection!!.stop()
        }
        if (thread != null) {
            thread!!.interrupt()
        }
        isRecording = false
        this.queue.clear()
        disConnect()
        if (audioCodec != null) {
            audioCodec!!.stopCoding()
        }
        if (videoCodec != null) {
            videoCodec!!.stopCoding()
        }
    }

    init {
        // Must load before any external method is called.
        System.loadLibrary("nativepush")
        this.queue = LinkedBlockingQueue()
        val mainLooper = Looper.getMainLooper()
        // All sending and status callbacks run on the main looper.
        this.handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == STATUS_CONNECT_FAIL || msg.what == STATUS_SEND_DATA_FAIL) {
                    try {
                        if (thread != null) {
                            // Waits on the main thread for the connect thread to end before
                            // reporting the failure.
                            thread!!.join()
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    if (callback != null) {
                        callback!!.onStatus(msg.what)
                    }

                } else if (msg.what == 100) {
                    if (callback != null) {
                        callback!!.onStatus(STATUS_START)
                    }
                    if (videoCodec != null) {
                        videoCodec!!.startCoding()
                    }
                    if (audioCodec != null) {
                        audioCodec!!.startCoding()
                    }
                } else if (msg.what == 500) {
                    val queue = msg.obj as LinkedBlockingQueue<*>
                    if (queue.isEmpty()) {
                        return
                    }

                    var frame: IFrame? = null
                    try {
                        // take blocks when empty; the isEmpty check above guards this only while
                        // the main thread is the only taker.
                        frame = this@RecordManager.queue.take()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    if (frame != null && frame.buffer != null && frame.buffer!!.size != 0) {
                        sendData(frame.buffer!!, frame.buffer!!.size, frame.type, frame.tms)
                    }
                } else if (msg.what == 502) {
                    if (callback != null) {
                        callback!!.onStatus(STATUS_DISCONNECTION)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Built once, on first access; the lock keeps concurrent first calls from making two
         * managers.
         */
        val instance: RecordManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecordManager()
        }
    }
}
