/*
 * Holds one Agora RtcEngine for the whole process and uses it for a voice channel. init stores the
 * channel data, creates the engine and joins as a broadcaster in the live-broadcasting profile.
 * Engine events go through a private handler, which passes them on to a single optional listener.
 * When the join succeeds, the handler also opens a data stream and saves the uid. Outgoing member
 * state is packed into VoiceStream objects, serialized to JSON and sent over that stream, which
 * only works between join success and destroyRtcEngine.
 */
package com.rensalia.wayouji.ui.voice

import android.content.Context
import com.google.gson.Gson
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.bean.voice.VoiceStream
import com.rensalia.wayouji.utils.KvUtil
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

object VoiceChannelManage {
    /**
     * Null until init creates the engine, and null again after destroyRtcEngine; sendMessage
     * checks it before sending.
     */
    private var mRtcEngine: RtcEngine? = null
    private var voiceChannel: VoiceChannel? = null
    /**
     * Set only in onJoinChannelSuccess, so it stays null from init until the join is confirmed,
     * and sendMessage drops messages in the meantime.
     */
    private var streamId: Int? = null

    //监听回调对象
    var channelListener: ChannelOnListener? = null


    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            channelListener?.onUserOffline(uid,reason)
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // Opening the stream here ties streamId to a confirmed join; the two flags ask for
            // reliable, ordered delivery.
            streamId = mRtcEngine?.createDataStream(true, true)
            KvUtil.encode("uid", uid)
            channelListener?.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            channelListener?.onLeaveChannel(stats)
        }

        // Data arrives as raw bytes. Peers using sendMessage send UTF-8 JSON of a VoiceStream,
        // which the listener has to decode.
        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) {
            channelListener?.onStreamMessage(uid, streamId, data)
        }

        override fun onActiveSpeaker(uid: Int) {
            channelListener?.onActiveSpeaker(uid)
        }


        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            channelListener?.onAudioVolumeIndication(speakers, totalVolume)
        }

    }


    fun init(voiceChannel: VoiceChannel?, context: Context) {
        this.voiceChannel = voiceChannel
        initConfig(context)
    }

    private fun initConfig(context: Context) {
        val config = RtcEngineConfig()
        config.mContext = context
        config.mAppId = "YOUR_AGORA_APP_ID"
        config.mEventHandler = mRtcEventHandler
        mRtcEngine = RtcEngine.create(config)

        val channelMediaOptions = ChannelMediaOptions()
        // Set the client role as BROADCASTER
        channelMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // Set the channel profile as LIVE_BROADCASTING
        channelMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        // Join the channel with a token.
        mRtcEngine?.joinChannel(
            voiceChannel?.token,
            voiceChannel?.user?.channelId,
            voiceChannel?.user?.uid!!,
            channelMediaOptions
        )
    }

    /**
     * Wraps one member's fields in a VoiceStream.Stream, puts it with code into the envelope and
     * broadcasts it; nothing goes out before the join succeeds.
     */
    fun initMessage(
        uid: Int?,
        mc: Int?,
        name: String?,
        headImgUrl: String?,
        micIdx: Int,
        micState: Int,
        code: Int
    ) {
        val content = VoiceStream()
        val stream = VoiceStream.Stream()
        stream.uid = uid
        stream.mc = mc
        stream.name = name
        stream.headImgUrl = headImgUrl
        stream.micIdx = micIdx
        stream.micState = micState
        content.data = stream
        content.code = code
        sendMessage(content)
    }

    private fun sendMessage(obj: VoiceStream) {
        val gson = Gson()
        val jsonString = gson.toJson(obj)
        // encodeToByteArray produces UTF-8, so receivers must decode the bytes as UTF-8 before
        // parsing the JSON.
        val buffer: ByteArray = jsonString.encodeToByteArray()

        // Messages sent before onJoinChannelSuccess or after destroyRtcEngine are dropped
        // silently, with no error reported to the caller.
        if (mRtcEngine != null && streamId != null && mRtcEngine != null)
            mRtcEngine!!.sendStreamMessage(streamId!!, buffer)
    }

    /**
     * Only builds a member record locally; unlike initMessage it sends nothing, and name is stored
     * as displayName.
     */
    fun initMember(
        uid: Int?,
        mc: Int?,
        name: String?,
        headImgUrl: String?,
        micIdx: Int,
        micState: Int,
        stateChannel:Int?
    ): VoiceMember {

        val member = VoiceMember()
        member.uid = uid
        member.mc = mc
        member.displayName = name
        member.headImgUrl = headImgUrl
        member.micIdx = micIdx
        member.micState = micState
        member.stateChannel = stateChannel
        return member
    }

    fun destroyRtcEngine(){

        // leaveChannel runs only while an engine exists, while the static RtcEngine.destroy is
        // called either way; nulling the field turns later sendMessage calls into no-ops.
        if (mRtcEngine != null)
            mRtcEngine!!.leaveChannel()
        RtcEngine.destroy()
        mRtcEngine=null

    }

    fun getRtcEngine(): RtcEngine? = mRtcEngine

    fun getStreamId(): Int? = streamId

    /**
     * Only one listener is held: setting a new one replaces the old, and null stops forwarding.
     */
    fun setChannelOnListener(channelListener: ChannelOnListener?) {
        this.channelListener = channelListener
    }

    /**
     * Callbacks that the engine handler forwards; onUserJoined is received but not forwarded.
     */
    interface ChannelOnListener {
        fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

        fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray)

        fun onUserOffline(uid: Int, reason: Int)

        fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?)

        fun onActiveSpeaker(uid: Int)

        fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)
    }
}
