/*
 * Runs a voice chat room screen. initData sends the channel stored by start() to
 * VoiceChannelNet.initToken, and the VoiceChannel it returns leads to joinChannel. Only a
 * successful join shows RoomVoiceFragment and wires the RTC engine callbacks through
 * VoiceChannelManage. State is shared through the companion object (channel, user, chatMode, mic
 * and mute flags, member lists), so start() must run first to set the channel and clear the lists.
 * Engine callbacks and incoming stream messages become Bus events and local mic changes, and the
 * spinner pushes the chosen chat mode to the listener and the server. Leaving stops the engine at
 * once but finishes the screen only after the server confirms.
 */
package com.rensalia.wayouji.ui.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.community.CommunityUserRules
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.bean.voice.VoiceStream
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.weight.angmarch.views.NiceSpinner

import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine

/**
 * Clicks arrive through the BaseActivity onClicks override, which is why each view is registered
 * with this rather than with its own lambda.
 */
class RoomVoiceActivity : BaseActivity() {

    private lateinit var drawerLt: DrawerLayout
    private lateinit var retract: ImageView
    lateinit var all: ImageView
    private lateinit var niceSpinner: NiceSpinner
    private lateinit var mike: TextView
    lateinit var mute: TextView
    lateinit var leave: TextView

    /**
     * Forces the local mic off. It disables the mike button so the user cannot reopen it and
     * clears both stateMicrophone and stateMicro. Before initManage, mRtcEngine is null, so only
     * the UI and flags change.
     */
    fun listenerDownMicro(){
        mike.isEnabled = false
        mike.text = resources.getString(R.string.voice_mike_open)
        var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_close)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
        mRtcEngine?.enableLocalAudio(false)
        stateMicrophone = 0
        stateMicro = 0
    }

    
    /**
     * Mirror of listenerDownMicro: it re-enables the button, sets both flags to 1 and turns local
     * audio back on.
     */
    fun listenerUpMicro(){
        mike.isEnabled = true
        mike.text = resources.getString(R.string.voice_mike_close)
        var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_open)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
        mRtcEngine?.enableLocalAudio(true)
        stateMicrophone = 1
        stateMicro = 1
    }
    
    /**
     * Handles user taps on mike, which only react while the button is enabled. Only
     * stateMicrophone flips here; stateMicro keeps whatever the last forced up/down, stream
     * message or mode change set.
     */
    private fun listenerMicrophone(){
        if (stateMicrophone == 1){
            stateMicrophone = 0
            mike.text = resources.getString(R.string.voice_mike_open)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_close)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
            mRtcEngine?.enableLocalAudio(false)
        }else{
            stateMicrophone = 1
            mike.text = resources.getString(R.string.voice_mike_close)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_open)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
            mRtcEngine?.enableLocalAudio(true)
        }
    }
    
    /**
     * stateMute starts at 1 in the companion, and 1 means remote audio is heard. A tap from 1 sets
     * 0 and mutes every remote stream; the next tap reverses that.
     */
    private fun listenerMute(){
        if (stateMute == 1){
            stateMute = 0
            mute.text = resources.getString(R.string.voice_mute_close)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_close)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mute.setCompoundDrawables(null, drawable, null, null)
            mRtcEngine?.muteAllRemoteAudioStreams(true)
        }else{
            stateMute = 1
            mute.text = resources.getString(R.string.voice_close)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.voice_mute_open)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mute.setCompoundDrawables(null, drawable, null, null)
            mRtcEngine?.muteAllRemoteAudioStreams(false)
        }
    }

    /**
     * Drawer panel that openDrawer fills with the member list fragment.
     */
    private lateinit var slideFt : FrameLayout

    override fun getLayout(): Int {
        return R.layout.activity_room_vioce
    }

    /**
     * roomName is only overwritten by start() when the channel name is non-empty, so the title may
     * be left over from an earlier room, or be "".
     */
    override fun getRubric(): String {
        return roomName
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun setNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * retract is hidden, and its click branch in onClicks does nothing.
     */
    override fun initView() {

        drawerLt = findViewById(R.id.drawerLt)
        retract = findViewById(R.id.retract)
        all = findViewById(R.id.all)
        niceSpinner = findViewById(R.id.niceSpinner)
        mike = findViewById(R.id.mike)
        mute = findViewById(R.id.mute)
        leave = findViewById(R.id.leave)
        slideFt = findViewById(R.id.slideFt)

        retract.visibility = View.GONE
    }

    /**
     * initToken is asynchronous, so the rest of the join chain (initVoice → joinChannel →
     * showRoom/initManage) runs later, after the spinner listener is already attached.
     */
    override fun initData() {
        initClick()
        initToken()
        initSpinner()
    }

    private fun initClick(){
        retract.setOnClickListener(this)
        all.setOnClickListener(this)
        mike.setOnClickListener(this)
        mute.setOnClickListener(this)
        leave.setOnClickListener(this)
    }

    private fun initSpinner(){
        // A user pick is passed to the listener with route 0, whereas mode changes from
        // initModeChannel use -1. The pick is then applied locally and sent to the server, in that
        // order.
        niceSpinner.setOnSpinnerItemSelectedListener { parent, _, position, _ ->
            listener?.setChannelMode(position, 0)
            initModeChannel(position)
            setMode(position)
        }
    }


    /**
     * channel comes from the companion; if start() was never called, the channelId sent is null.
     */
    private fun initToken(){
        val map = HashMap<String , Any?>()
        map["channelId"] = channel?.id
        map["osType"] = MarkUtil.OS_ANDROID

        VoiceChannelNet.initToken(map)?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(
            object : RxObserver<VoiceChannel>(){
                override fun onSuccess(t: VoiceChannel?) {
                    // A null body ends the chain here: no join, no room fragment, no engine.
                    initVoice(t ?: return)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            }
        )

    }

    /**
     * Everything is stored in the companion so fragments can read it. The spinner is enabled only
     * when user.mc is exactly 1; null or any other value disables it. chatMode is captured here so
     * initManage can apply it after the join.
     */
    private fun initVoice(t: VoiceChannel) {
        voiceChannel = t
        Companion.user = voiceChannel?.user
        Companion.user?.channelId = channel?.id
        niceSpinner.isEnabled = Companion.user?.mc == 1
        LogUtils.d("user?.mc: ${Companion.user?.mc}")
        chatMc = Companion.user?.mc
        chatMode = voiceChannel?.chatMode
        joinChannel()
    }

    /**
     * chatMode 0 gives both mic flags 1, an enabled button and local audio on. Any other value, or
     * null, gives the opposite. For example, chatMode 1 leaves stateMicrophone 0 and the mike
     * button disabled until listenerUpMicro or a mic-up message arrives.
     */
    private fun initMicrophone(){

        stateMicrophone = if (chatMode != null && chatMode == 0){
            1
        }else{
            0
        }

        stateMicro = if (chatMode != null && chatMode == 0){
            1
        }else{
            0
        }

        if (chatMode != null && chatMode == 0){
            mike.text = resources.getString(R.string.voice_mike_close)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_open)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
            mike.isEnabled = true
            mRtcEngine?.enableLocalAudio(true)
        }else{
            mike.text = resources.getString(R.string.voice_mike_open)
            var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_voice_close)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (drawable != null) mike.setCompoundDrawables(null, drawable, null, null)
            mike.isEnabled = false
            mRtcEngine?.enableLocalAudio(false)
        }
    }

    /**
     * Asks for the user's rules on the channel's server. This can only enable the spinner, never
     * disable it, and a failure is just logged.
     */
    private fun getUserRules(){
        if (channel == null){
            return
        }
        val map = HashMap<String, Any?>()
        map["serverId"] = channel?.serverId

        BaseActivity.api.communityUserRules(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))?.subscribe(
            object : RxObserver<CommunityUserRules>() {
                override fun onSuccess(t: CommunityUserRules?) {
                    t ?: return
                    t.rules?.let {
                        if (it.isNotEmpty()) {
                            for (value in it) {
                                // A single matching rule is enough; break ends the scan once the
                                // spinner is enabled.
                                if (StringUtils.equals(value, "303") || StringUtils.equals(value, "*") || StringUtils.equals(value, "999")) {
                                    niceSpinner.isEnabled = true
                                    break
                                }
                            }
                        }
                    }

                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    LogUtils.e("errorMsg: $errorMsg")
                }

            }
        )
    }

    /**
     * Needs a non-null RxResult with isSuccess true before it builds the room. The fragment is
     * shown before initManage, so the room UI exists before engine callbacks start.
     */
    private fun joinChannel() {
        val map = HashMap<String , Any?>()
        map["channelId"] = channel?.id
        map["osType"] = MarkUtil.OS_ANDROID

        VoiceChannelNet.joinChannel(map)?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        )?.subscribe(
            object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult?) {
                    t ?: return
                    if (!t.isSuccess){
                        return
                    }
                    showRoom()
                    initManage()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            }
        )
    }

    /**
     * commitAllowingStateLoss lets a network reply that lands after onSaveInstanceState still swap
     * the fragment, where commit() would throw.
     */
    private fun showRoom(){
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        beginTransaction.replace(R.id.fm, RoomVoiceFragment.newInstance(voiceChannel)).commitAllowingStateLoss()
    }

    private fun initManage() {
        // mRtcEngine is read only after init, so every mRtcEngine?. call made before this point
        // does nothing.
        VoiceChannelManage.init(voiceChannel, this)           //  init Voice channel and Rtc Engine
        mRtcEngine = VoiceChannelManage.getRtcEngine()
        VoiceChannelManage.setChannelOnListener(object : VoiceChannelManage.ChannelOnListener{
            // stateChannel must be 1 before behaviorCallBack, because that flag decides whether a
            // PING announcing this user is broadcast.
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                streamId = VoiceChannelManage.getStreamId()
                LogUtils.d("======有人进入语音房间： onJoinChannelSuccess()====== uid: $uid")
                stateChannel = 1
                behaviorCallBack(uid)
                }


            // This callback carries no uid, so the locally stored "uid" stands in for the leaving
            // member.
            override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
                LogUtils.d("======主持人离开语音房间： onLeaveChannel()======")
                stateChannel = 0
                behaviorCallBack(KvUtil.decodeInt("uid"))
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                LogUtils.d("======有人离开语音房间： onUserOffline()======  uid: $uid")
                stateChannel = 0
                behaviorCallBack(uid)
            }

            // handleBack wraps its UI changes in runOnUiThread, so this callback is handled as if
            // it may arrive off the main thread.
            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) {
                LogUtils.d("======接收到数据流消息的回调======  uid: $uid")
                modifyBack(data)
            }

            override fun onActiveSpeaker(uid: Int) {
                LogUtils.d("======声音最大的成员======  uid: $uid")
                listener?.refreshSpeak(uid)
            }

            override fun onAudioVolumeIndication(
                speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
                totalVolume: Int
            ) {
                LogUtils.d("======有多少人在说话======  totalVolume: $totalVolume")
            }

        })
        // Applies the mode received in initVoice only now, after mRtcEngine exists, so
        // enableLocalAudio actually reaches the engine.
        initModeChannel(chatMode)
    }

    /**
     * A null mode is ignored entirely. Otherwise the mode is stored, the mic state is rebuilt
     * through initMicrophone, the spinner is moved and the listener is told with route -1.
     */
    private fun initModeChannel(modeChannel: Int?) {
        modeChannel?.let {
            chatMode = it
            initMicrophone()
            niceSpinner.selectedIndex = it
            listener?.setChannelMode(it, -1)
        }
    }

    /**
     * Local state was already changed by the spinner handler before this request, so a failure
     * shows a toast but does not roll the mode back.
     */
    private fun setMode(mode: Int) {

        val map = HashMap<String , Any?>()
        map["channelId"] = channel?.id
        map["osType"] = MarkUtil.OS_ANDROID
        map["chatMode"] = mode                //  0 自由麦  1 抢麦

        VoiceChannelNet.setMode(map)?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        )?.subscribe(object : RxObserver<RxResult>(){
            override fun onSuccess(t: RxResult?) {
                LogUtils.d("setMode is success: ${t?.isSuccess}")
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                ToastUtils.showShort(errorMsg)
            }

        })
    }

    /**
     * The engine leaves immediately whatever the server answers. The activity is finished and the
     * engine destroyed only when the server reports success; otherwise the user stays on the
     * screen with a toast.
     */
    fun leaveChannel() {
        mRtcEngine?.leaveChannel()
        val map = HashMap<String , Any?>()
        map["channelId"] = channel?.id
        map["osType"] = MarkUtil.OS_ANDROID

        VoiceChannelNet.leaveChannel(map)?.to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        )?.subscribe(
            object : RxObserver<RxResult>() {
                override fun onSuccess(t: RxResult?) {
                    t ?: return
                    if (t.isSuccess) {
                        ActivityUtils.finishActivity(this@RoomVoiceActivity)
                        VoiceChannelManage.destroyRtcEngine()
                    } else {
                        val fullMessage = t.fullMessage()
                        // Falls back to a fixed failure text when the server message is empty.
                        ToastUtils.showShort(if (fullMessage.isEmpty()) "离开房间失败!" else fullMessage)
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            }
        )
    }

    /**
     * The profile fields always come from the local user, whichever uid is passed. A PING is
     * broadcast only while stateChannel is 1. A member event is always posted, carrying
     * stateChannel, so listeners see 1 for a join and 0 for a leave or offline.
     */
    private fun behaviorCallBack(uid : Int?) {
        if (stateChannel != null && stateChannel == 1) {
            VoiceChannelManage.initMessage(uid, Companion.user?.mc, Companion.user?.displayName, Companion.user?.headImgUrl, stateMicro, stateMicrophone, MarkUtil.VOICE_HOST_MODE_PING)
        }
        Bus.sendEvent(VoiceChannelManage.initMember(uid, Companion.user?.mc, Companion.user?.displayName, Companion.user?.headImgUrl, stateMicro, stateMicrophone, stateChannel))
    }

    /**
     * decodeToString reads the bytes as UTF-8 before JSON parsing.
     */
    private fun modifyBack(byteArray: ByteArray?) {
        byteArray ?: return
        handleBack(byteArray.decodeToString())
    }

    /**
     * A message without data is dropped. Mode and mic codes update only local state, and the mic
     * codes act only when data.uid equals the stored "uid". PING and PANG build the member list.
     * Example: uid 7 joins and broadcasts a PING; uid 3 posts a member event for 7 and answers
     * with a PANG; uid 7 receives it and posts a member event for 3.
     */
    private fun handleBack(json: String) {
        val u  = JSON.parseObject(json, VoiceStream::class.java)
        val data = u.data ?: return
        val code = u.code

        val uid = data.uid

        // PING and PANG are handled below as member events, so they are kept off the Bus in raw
        // form.
        if (code != MarkUtil.VOICE_HOST_MODE_PING && code != MarkUtil.VOICE_HOST_MODE_PANG){
            Bus.sendEvent(u)
            LogUtils.d("VoiceStream json: $json")
        }
        if (code == MarkUtil.VOICE_HOST_MODE_MODE){
            // 当 chatMode 发生改变
            runOnUiThread {
                kotlin.run {
                    initModeChannel(data.mode)
                }
            }
        }else if (code == MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_AGREE || code == MarkUtil.VOICE_HOST_MODE_MIC_UP_HOST){
            runOnUiThread {
                kotlin.run {
                    // Compares against the locally stored uid, so a mic-up for another member
                    // leaves this device unchanged.
                    if (uid == KvUtil.decodeInt("uid")) {
                        stateMicrophone = 1
                        stateMicro = 1
                        mike.text = resources.getString(R.string.voice_mike_close)
                        mike.isEnabled = true
                        mRtcEngine?.enableLocalAudio(true)
                    }
                }
            }
        }else if (code == MarkUtil.VOICE_HOST_MODE_HOST_MIC_DOWN || code == MarkUtil.VOICE_HOST_MODE_MIC_DOWN){
            runOnUiThread {
                kotlin.run {
                    if (uid == KvUtil.decodeInt("uid")) {
                        stateMicrophone = 0
                        stateMicro = 0
                        mike.text = resources.getString(R.string.voice_mike_open)
                        mike.isEnabled = false
                        mRtcEngine?.enableLocalAudio(false)
                    }
                }
            }
        }else if (code == MarkUtil.VOICE_HOST_MODE_PING){
            // The sender is recorded as present (state 1) with its own mic fields. The reply is a
            // PANG rather than a PING, so it does not trigger another round of replies.
            Bus.sendEvent(VoiceChannelManage.initMember(data.uid, data.mc, data.name, data.headImgUrl, data.micIdx, data.micState, 1))
            LogUtils.d("发送的Event 事件 VOICE_HOST_MODE_PING json $json")
            val kvUid = KvUtil.decodeInt("uid")
            VoiceChannelManage.initMessage(kvUid, Companion.user?.mc, Companion.user?.displayName, Companion.user?.headImgUrl, stateMicro, stateMicrophone, MarkUtil.VOICE_HOST_MODE_PANG)
        }else if (code == MarkUtil.VOICE_HOST_MODE_PANG){
            Bus.sendEvent(VoiceChannelManage.initMember(data.uid, data.mc, data.name, data.headImgUrl, data.micIdx, data.micState, 1))
            LogUtils.d(" VOICE_HOST_MODE_PANG 发送的Event 事件 $json")
        }
    }

    /**
     * A fresh RoomVoiceMemberFragment replaces the old one on every open, so the list is rebuilt
     * from the companion members each time.
     */
    private fun openDrawer() {
        supportFragmentManager.beginTransaction().replace(R.id.slideFt, RoomVoiceMemberFragment()).commit()
        drawerLt.openDrawer(slideFt)
    }

    override fun onClicks(v: View) {
        when(v.id){
            R.id.retract -> {
            }
            R.id.all -> {
                openDrawer()
                LogUtils.d("全体成员: ${Gson().toJson(membersInChannel)}")
            }
            R.id.mike -> {
                listenerMicrophone()
            }
            R.id.mute -> {
                listenerMute()
            }
            R.id.leave -> {      //  离开
                leaveChannel()
            }
        }
    }

    /**
     * Null until initManage; every use goes through ?. for that reason.
     */
    private var mRtcEngine : RtcEngine? = null
    /**
     * Set in onJoinChannelSuccess from VoiceChannelManage.getStreamId(); null before the join
     * completes.
     */
    private var streamId : Int? = null
    /**
     * Leaving the screen by any route, not only the leave button, tears down the engine held by
     * VoiceChannelManage.
     */
    override fun onDestroy() {
        super.onDestroy()
        VoiceChannelManage.destroyRtcEngine()
    }

    /**
     * Read-only views of the engine and stream id for other classes; both are null until the join
     * callbacks have run.
     */
    val rtcEngine: RtcEngine?
        get() = mRtcEngine

    val streamID: Int?
        get() = streamId
    
    companion object {

        /**
         * Set only by start(); all requests read their channelId and serverId from it.
         */
        private var channel : Channel? = null

        var voiceChannel : VoiceChannel? = null

        /**
         * 所有成员
         */
        var membersInChannel: MutableList<VoiceMember> = ArrayList()

        /**
         * 麦上成员
         */
        var membersInMic: MutableList<VoiceMember> = ArrayList()

        /**
         * 排麦成员
         */
        var membersWantInMic: MutableList<VoiceMember> = ArrayList()

        /**
         * Holds the local user's profile from initVoice. Its mc, displayName and headImgUrl go
         * into every PING, PANG and member event this device sends.
         */
        var user : VoiceChannel.User? = null

        /**
         * 0 keeps the mic open for use, and any other value locks it; see initMicrophone.
         */
        var chatMode : Int? = null
        var chatMc : Int? = null
        var chatMicState = 0
        /**
         * 1 means remote audio is heard and 0 means all remote streams are muted.
         */
        var stateMute = 1
        /**
         * Null until the first engine callback, then 1 after this user joins and 0 after a leave
         * or another user going offline.
         */
        var stateChannel : Int? = null
        /**
         * stateMicro and stateMicrophone are sent as micIdx and micState in member messages.
         * Forced changes set both, while a tap on the mike changes only stateMicrophone.
         */
        var stateMicro = 0
        var stateMicrophone = 0

        var roomName = ""

        /**
         * Clears the three member lists so a new room starts empty. roomName keeps its previous
         * value when the new name is null or empty.
         */
        fun start(activity: Activity, channel: Channel?) {
            this@Companion.channel = channel
            membersInChannel.clear()
            membersInMic.clear()
            membersWantInMic.clear()
            channel?.name?.let {
                if (it.isNotEmpty()) {
                    roomName = it
                }
            }
            activity.startActivity(Intent(activity, RoomVoiceActivity::class.java))
        }


        /**
         * FLAG_ACTIVITY_NEW_TASK is added because a non-Activity context cannot start an activity
         * without it.
         */
        fun start(context: Context, channel: Channel?) {
            this@Companion.channel = channel
            membersInChannel.clear()
            membersInMic.clear()
            membersWantInMic.clear()
            channel?.name?.let {
                if (it.isNotEmpty()) {
                    roomName = it
                }
            }
            val intent = Intent(context, RoomVoiceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Null until setOnListener; calls on it are skipped until then.
     */
    var listener : Listener? = null

    fun setOnListener(listener: Listener){
        this.listener = listener
    }

    interface Listener{
        fun refreshSpeak(uid : Int)

        /**
         * route is 0 when the user picked the mode in the spinner and -1 when the mode came from
         * initModeChannel.
         */
        fun setChannelMode(channelMode: Int , route : Int = -1)
    }
}
