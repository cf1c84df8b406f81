/*
 * Shows and manages who is on the microphone in a voice room. The member lists (membersInChannel,
 * membersInMic, membersWantInMic) and the flags (chatMode, chatMicState, stateMicro) live in
 * RoomVoiceActivity's companion, so the activity sees every change made here. Local actions go
 * through setChannelInfo: it updates the lists and the up-mic button, then sends a JSON
 * VoiceStream over the activity's RTC data stream. Remote VoiceStream messages and member
 * join/leave arrive as bus events on the main thread. Every list change ends in initAdapterData,
 * which pushes membersInMic to the grid.
 */
package com.rensalia.wayouji.ui.voice

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.voice.VoiceChannel
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.bean.voice.VoiceStream
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.chatMc
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.chatMicState
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.chatMode
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.membersInChannel
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.membersInMic
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.membersWantInMic
import com.rensalia.wayouji.ui.voice.RoomVoiceActivity.Companion.stateMicro
import com.rensalia.wayouji.ui.voice.adapter.RoomVoiceAdapter
import com.rensalia.wayouji.ui.voice.dialog.RoomMemberCheckPop
import com.rensalia.wayouji.ui.voice.dialog.RoomMemberPop
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

/**
 * 麦位管理
 */
class RoomVoiceFragment : BaseFragment(), RoomVoiceActivity.Listener {
    /**
     * Shown in place of the grid whenever the adapter holds no items after a submit.
     */
    private lateinit var emptyVoiceView: View
    private lateinit var rv: RecyclerView
    private lateinit var privilege: LinearLayout
    private lateinit var upMike: TextView
    private lateinit var apply: TextView
    private lateinit var applyRl: RelativeLayout
    /**
     * Created once and reused if bindView runs again; its number is always the size of
     * membersWantInMic.
     */
    private var badge: QBadgeView? = null
    private lateinit var adapter: RoomVoiceAdapter
    /**
     * Holds the member popup opened last; each row click replaces it with a new one.
     */
    var dialog: RoomMemberPop? = null
    /**
     * Set only when the host is RoomVoiceActivity; it supplies rtcEngine and streamID, so with any
     * other host nothing is broadcast.
     */
    var attachActivity: RoomVoiceActivity? = null
    private var roomMemberCheckPop: RoomMemberCheckPop? = null
    /**
     * Gets the updated apply list when a remote message changes it; stays null until
     * setListenerList is called, and updates are then skipped.
     */
    private var listenerList: ListenerList? = null
    override fun getLayout() = R.layout.fragment_room_voice
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RoomVoiceActivity) {
            attachActivity = context
            // Registering as the activity's Listener lets it call setChannelMode and refreshSpeak
            // on this fragment.
            context.setOnListener(this)
        }
    }

    override fun bindView(view: View) {
        // From here on, both onEvent subscribers below receive VoiceMember and VoiceStream posts.
        Bus.register(this)
        emptyVoiceView = view.findViewById(R.id.empty_no_voice_view)
        rv = view.findViewById(R.id.rv_voice_room)
        privilege = view.findViewById(R.id.privilege)
        upMike = view.findViewById(R.id.upMike_tv)
        apply = view.findViewById(R.id.apply_tv)
        applyRl = view.findViewById(R.id.apply_rl)
        if (badge == null) {
            badge = QBadgeView(mcontext)
        }
        // The badge sits on the top-end corner of the apply text, with no shadow and a 20 dp text
        // size.
        badge!!.bindTarget(apply).also {
            it.setBadgeGravity(Gravity.END or Gravity.TOP)
            it.setShowShadow(false)
            it.setBadgeTextSize(20f, true)
        }
    }

    override fun bindEvents() {
        // The fragment itself is the click listener, so both views are handled in onClicks by view
        // id.
        upMike.setOnClickListener(this)
        applyRl.setOnClickListener(this)
    }

    override fun initData() {
        // initRv must run first: initBundle reaches initAdapterData through initModeChannel, and
        // that uses the lateinit adapter.
        initRv()
        initDialogApply()
        initBundle()
    }

    /**
     * For example, three pending requests show "3". When the last request is removed, the size is
     * 0 and the badge hides with an animation.
     */
    private fun setBadgeNumber() {
        badge?.setBadgeNumber(membersWantInMic.size)
        if (membersWantInMic.size <= 0) {
            badge?.hide(true)
        }
    }

    private fun initBundle() {
        // The channel is stored in the shared companion field. chatMode must be non-null, because
        // the !! throws otherwise.
        arguments?.getSerializable(VOICE)?.let {
            voiceChannel = it as VoiceChannel
            initModeChannel(voiceChannel?.chatMode!!)
        }
    }

    /**
     * In mode 0 everyone in the channel counts as on mic, so membersInMic becomes a copy of
     * membersInChannel and both buttons are hidden. In mode 1 the mic list starts empty and fills
     * only as members are admitted. A user whose mc is 1 gets the up-mic button and the apply
     * entry; others get only up-mic. Any other value changes nothing.
     */
    private fun initModeChannel(modeChannel: Int) {
        when (modeChannel) {
            0 -> {
                gone(upMike)
                gone(applyRl)
                membersInMic.clear()
                membersInMic.addAll(membersInChannel)
                initAdapterData(membersInMic)
            }
            //连麦模式
            1 -> {
                val user = voiceChannel?.user
                val mc = user?.mc
                if (voiceChannel != null && user != null && mc != null && mc == 1) {
                    //主持人
                    visible(upMike)
                    visible(applyRl)
                } else {
                    //观众
                    gone(applyRl)
                    visible(upMike)
                }
                membersInMic.clear()
                initAdapterData(membersInMic)
            }

            else -> {
            }
        }
    }

    private fun initRv() {
        adapter = RoomVoiceAdapter()
        // A row click opens the member popup. A null item is ignored in initMemberInfo.
        adapter.setOnItemClickListener { _, _, position ->
            initMemberInfo(adapter.getItem(position))
        }
        // Two-column grid. The decoration is added only when none exists, so a second initRv on
        // the same RecyclerView does not stack spacing.
        rv.layoutManager = GridLayoutManager(context, 2)
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(RecyclerViewSpacing(5f))
        }
        rv.adapter = adapter
    }

    private fun initMemberInfo(item: VoiceMember?) {
        if (item == null) {
            return
        }
        initDialog(item)
    }

    private fun initDialog(item: VoiceMember) {
        // The popup gets the current chatMode and chatMc. Mute, sales, out and down-mic actions
        // are broadcast through setChannelInfo, using whatever stateInfo the popup left on the
        // member. Out and down-mic also close the popup.
        dialog = RoomMemberPop(item, chatMode, chatMc, requireActivity(), hFour).apply {
            setOnListener(object : RoomMemberPop.OnListener {

                override fun channelMute(member: VoiceMember) {
                    setChannelInfo(member)
                }

                override fun channelSales(member: VoiceMember) {
                    setChannelInfo(member)
                }

                override fun channelMic(member: VoiceMember) {
                    // This only changes local playback volume for that uid to vSize and sends
                    // nothing to others. The uid must be non-null, or the !! throws.
                    attachActivity?.rtcEngine?.adjustUserPlaybackSignalVolume(
                        member.uid!!,
                        member.vSize
                    )
                }

                override fun channelOut(member: VoiceMember) {
                    setChannelInfo(member)
                    this@RoomVoiceFragment.dialog?.dismiss()
                }

                override fun channelDownMic(member: VoiceMember) {
                    setChannelInfo(member)
                    this@RoomVoiceFragment.dialog?.dismiss()
                }
            })
        }
        dialog?.let { it.show(it) }
    }

    private fun initDialogApply() {
        // The popup gets the same membersWantInMic instance, so removals made here show in its
        // list.
        roomMemberCheckPop = RoomMemberCheckPop(this, membersWantInMic)
        roomMemberCheckPop?.setListener(object : RoomMemberCheckPop.OnOptionListener {
            override fun refuse(item: VoiceMember?) {
                if (item == null) {
                    return
                }
                //从申请列表中删除此用户
                for (data in membersWantInMic) {
                    if (data.uid == item.uid) {
                        iteratorRemoveItem(item.uid, membersWantInMic)
                        setBadgeNumber()
                        break
                    }
                }
                // setChannelInfo's REJECT branch repeats the removal, which finds nothing now, and
                // then broadcasts the rejection to the applicant.
                item.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_REJECT
                setChannelInfo(item)
            }

            override fun agree(item: VoiceMember?) {
                if (item == null) {
                    return
                }
                // The member is added to the local grid before broadcasting. The AGREE branch then
                // marks them on mic and drops them from the apply list.
                membersInMic.add(item)
                initAdapterData(membersInMic)
                item.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_AGREE
                setChannelInfo(item)
            }
        })
    }

    /**
     * Applies the mode locally first. A route of -1 stops there; any other route broadcasts a
     * blank member that carries only the MODE code and the mode, with a null uid.
     */
    override fun setChannelMode(channelMode: Int, route: Int) {
        initModeChannel(channelMode)
        if (route == -1) return
        val voiceMember = VoiceMember()
        voiceMember.stateInfo = MarkUtil.VOICE_HOST_MODE_MODE
        voiceMember.mode = channelMode
        setChannelInfo(voiceMember)
    }

    override fun refreshSpeak(uid: Int) {
        // A uid of 0 is ignored. Otherwise, on the UI thread, exactly the matching member gets
        // maxVoiceSpeak true and all others false. For example, uid 7 marks member 7 and clears
        // the rest.
        if (uid == 0) {
            return
        }
        attachActivity?.runOnUiThread {
            for (data in membersInMic) {
                LogUtils.d("membersInMic uid: $uid")
                data.maxVoiceSpeak = data.uid != null && data.uid!! == uid
            }
            initAdapterData(membersInMic)
        }
    }


    /**
     * Local state is updated for the given stateInfo first, then a VoiceStream {code, data{uid,
     * mode}} is always built. This includes codes with no branch here, such as the popup's mute or
     * kick-out. If rtcEngine or streamID is null, the send is skipped silently but the local
     * changes remain.
     */
    private fun setChannelInfo(member: VoiceMember) {
        val stateInfo = member.stateInfo
        val voiceStream = VoiceStream()
        val stream = VoiceStream.Stream()
        when (stateInfo) {
            //用户下麦
            MarkUtil.VOICE_HOST_MODE_MIC_DOWN -> {
                // chatMicState 0 makes the next up-mic click request or take a mic again.
                chatMicState = 0
                upMike.text = resources.getString(R.string.voice_shangmai)
                upMike.isEnabled = true
                member.micIdx = 0
                member.micState = 0
                iteratorRemoveItem(member.uid, membersInMic)
                initAdapterData(membersInMic)
            }
            //用户申请上麦
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK -> {
                // State 2 means a request is pending. The button stays disabled until a remote
                // AGREE or REJECT for this uid re-enables it.
                chatMicState = 2
                upMike.text = resources.getString(R.string.voice_mai_shenq)
                upMike.isEnabled = false
                membersWantInMic.add(member)
                setBadgeNumber()
            }

            //拒绝上麦
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_REJECT -> {
                member.micIdx = 0
                member.micState = 0
                iteratorRemoveItem(member.uid, membersWantInMic)
                setBadgeNumber()
            }
            //同意上麦
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_AGREE -> {
                // The member is not added to membersInMic here; agree in initDialogApply has
                // already done that.
                member.micIdx = 1
                member.micState = 1
                iteratorRemoveItem(member.uid, membersWantInMic)
                setBadgeNumber()

            }
            //主持人直接上麦
            MarkUtil.VOICE_HOST_MODE_MIC_UP_HOST -> {
                // State 1 makes the next click step down. The activity is told through
                // listenerUpMicro only after the grid is updated.
                chatMicState = 1
                stateMicro = 1
                upMike.text = resources.getString(R.string.voice_down_mai)
                upMike.isEnabled = true
                member.micIdx = 1
                membersInMic.add(member)
                initAdapterData(membersInMic)
                attachActivity?.listenerUpMicro()
            }
            //mode 切换
            MarkUtil.VOICE_HOST_MODE_MODE -> {
                // Only this branch fills stream.mode. stateMicro becomes 1 for mode 0, where
                // everyone is on mic, and 0 otherwise.
                stream.mode = member.mode
                chatMode = member.mode
                stateMicro = if (chatMode != null && chatMode == 0) 1 else 0
            }
        }
        voiceStream.code = stateInfo
        stream.uid = member.uid
        voiceStream.data = stream
        //外放流
        val json = Gson().toJson(voiceStream)
        // The JSON is encoded as UTF-8 bytes and sent on the activity's data stream. The engine's
        // return code is only logged.
        val toByteArray = json.encodeToByteArray()
        val rtcEngine = attachActivity?.rtcEngine
        val streamId = attachActivity?.streamID
        if (rtcEngine != null && streamId != null) {
            val response = rtcEngine.sendStreamMessage(streamId, toByteArray)
            LogUtils.d("RtcEngine sendStreamMessage response code: $response")
        }
    }

    /**
     * Member join and leave posts, delivered on the main thread. Null posts are logged and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(member: VoiceMember?) {
        if (member == null) {
            LogUtils.d("VoiceMember is null")
            return
        }
        initMember(member)
    }

    /**
     * 进入，离开频道
     * 离开频道时从 membersInMic、membersWantInMic 以及 membersInChannel 中都删除
     */
    private fun initMember(member: VoiceMember) {
        //离开频道
        if (member.stateChannel != 1) {
            LogUtils.d(" 用户退出语音频道  name: ${member.displayName} ; id: ${member.uid} ")
            iteratorRemoveItem(member.uid, membersInChannel)
            LogUtils.d("房间所有人员 membersInChannel list size: ${membersInChannel.size}")
            iteratorRemoveItem(member.uid, membersInMic)
            LogUtils.d("在麦上的人员 membersInMic list size: ${membersInMic.size}")
            iteratorRemoveItem(member.uid, membersWantInMic)
            LogUtils.d("申请上麦的人员 membersWantInMic list size: ${membersWantInMic.size}")
            initAdapterData(membersInMic)
        } else {
            // A joining member with micIdx 1 goes on the grid. If membersInMic already contains an
            // equal member, the method returns early, so membersInChannel is not touched in that
            // case.
            if (member.micIdx == 1) {
                if (membersInMic.contains(member)) {
                    return
                }
                membersInMic.add(member)
            }
            membersInMic.forEach { LogUtils.d("添加人员 name ${it.displayName} ; UID : ${it.uid}") }
            initAdapterData(membersInMic)
            // contains keeps the channel list free of equal duplicates.
            if (!membersInChannel.contains(member)) {
                membersInChannel.add(member)
            }
        }
    }


    /**
     * Removes every entry whose uid equals the given one. A null uid removes entries whose uid is
     * null. Removing through the iterator keeps the walk valid while deleting.
     */
    private fun iteratorRemoveItem(uid: Int?, list: MutableList<VoiceMember>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            if (uid == iterator.next().uid) {
                iterator.remove()
            }
        }
    }

    /**
     * Handles messages decoded from other clients. Each branch first updates the button if the uid
     * is this device's own ("uid" in KvUtil). Then it finds the member in membersInChannel and
     * returns after the first match, so at most one member changes. A uid not in the channel
     * changes only the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(vStream: VoiceStream?) {
        if (vStream == null) return
        val code = vStream.code
        val data = vStream.data ?: return
        val uid = data.uid
        when (code) {
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_CANCEL -> {
                // A cancelled request resets the applicant's mic fields and drops them from the
                // apply list, the review popup and the badge.
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 0
                        it.micState = 0
                        iteratorRemoveItem(uid, membersWantInMic)
                        listenerList?.upDataList(membersWantInMic)
                        setBadgeNumber()
                        return
                    }
                }
            }
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_AGREE -> {
                //如果是自己，说明推流成功，可以下麦了，否则上麦的是别人
                if (KvUtil.decodeInt("uid") == uid) {
                    chatMicState = 1
                    stateMicro = 1
                    upMike.text = resources.getString(R.string.voice_down_mai)
                    upMike.isEnabled = true

                }
                // The agreed member joins the grid and leaves the apply list. If they were already
                // in membersInMic, as on the host that agreed, they are added a second time.
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 1
                        it.micState = 1
                        iteratorRemoveItem(uid, membersWantInMic)
                        listenerList?.upDataList(membersWantInMic)
                        membersInMic.add(it)
                        initAdapterData(membersInMic)
                        setBadgeNumber()
                        return
                    }
                }
            }
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK_REJECT -> {
                //如果是自己，恢复上麦按钮
                if (KvUtil.decodeInt("uid") == uid) {
                    chatMicState = 0
                    stateMicro = 0
                    upMike.text = resources.getString(R.string.voice_shangmai)
                    upMike.isEnabled = true

                }
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 0
                        it.micState = 0
                        iteratorRemoveItem(uid, membersWantInMic)
                        listenerList?.upDataList(membersWantInMic)
                        setBadgeNumber()
                        return
                    }
                }
            }
            MarkUtil.VOICE_HOST_MODE_MIC_DOWN -> {
                //如果是自己，恢复上麦按钮
                if (KvUtil.decodeInt("uid") == uid) {
                    chatMicState = 0
                    stateMicro = 0
                    upMike.text = resources.getString(R.string.voice_shangmai)
                    upMike.isEnabled = true
                }
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 0
                        it.micState = 0
                        iteratorRemoveItem(uid, membersInMic)
                        initAdapterData(membersInMic)
                        return
                    }
                }
            }
            //模式切换
            MarkUtil.VOICE_HOST_MODE_MODE -> {
                // The mic list is rebuilt from scratch. Mode 0 puts everyone in the channel on it;
                // any other mode leaves it empty until members go up again.
                chatMode = data.mode
                membersInMic.clear()
                if (data.mode != null && data.mode == 0) {
                    stateMicro = 1
                    membersInMic.addAll(membersInChannel)
                    initAdapterData(membersInMic)
                } else {
                    stateMicro = 0
                    initAdapterData(membersInMic)
                }
            }
            MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK -> {
                //已在申请列表中存在此用户，跳过
                for (data in membersWantInMic) {
                    if (data.uid == uid) {
                        return
                    }
                }
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        // The applicant is stored with mode 1 and off-mic fields until the host
                        // answers.
                        it.mode = 1
                        it.micIdx = 0
                        it.micState = 0
                        membersWantInMic.add(it)
                        listenerList?.upDataList(membersWantInMic)
                        setBadgeNumber()
                        return
                    }
                }
            }
            MarkUtil.VOICE_HOST_MODE_MIC_UP_HOST -> {
                // The host's own device flips its button to down-mic. Every device adds the host
                // to its grid.
                val selfUid = KvUtil.decodeInt("uid")
                LogUtils.d("======主持人上麦了====== uid: $uid")
                if (selfUid == uid) {
                    chatMicState = 1
                    stateMicro = 1
                    upMike.text = resources.getString(R.string.voice_down_mai)
                    upMike.isEnabled = true
                }
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 1
                        it.micState = 1
                        membersInMic.add(it)
                        initAdapterData(membersInMic)
                        return
                    }
                }
            }
            MarkUtil.VOICE_HOST_MODE_HOST_MIC_DOWN -> {
                // Same handling as MIC_DOWN: the button resets on the host's own device and the
                // host leaves the grid everywhere.
                if (KvUtil.decodeInt("uid") == uid) {
                    chatMicState = 0
                    stateMicro = 0
                    upMike.text = resources.getString(R.string.voice_shangmai)
                    upMike.isEnabled = true
                }
                membersInChannel.forEach {
                    if (it.uid == uid) {
                        it.micIdx = 0
                        it.micState = 0
                        iteratorRemoveItem(uid, membersInMic)
                        initAdapterData(membersInMic)
                        return
                    }
                }
            }
            //离开房间
            MarkUtil.VOICE_HOST_MODE_KICK_OUT -> {
                // Only the device whose own uid matches leaves the channel; the others do nothing
                // here.
                if (data.uid == KvUtil.decodeInt("uid")) {
                    attachActivity?.leaveChannel()
                }
            }
        }
    }

    /**
     * The grid always shows the list passed in, and the empty view follows whether the adapter
     * ended up with any items.
     */
    private fun initAdapterData(list: List<VoiceMember>) {
        adapter.submitList(list)
        if (adapter.items.isEmpty()) {
            visible(emptyVoiceView)
        } else {
            gone(emptyVoiceView)
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // State 0 finds this device's own member in the channel. A member without mc 1 asks
            // for the mic; a member with mc 1 goes up directly. State 1 broadcasts down-mic and
            // then tells the activity. State 2, pending, does nothing.
            R.id.upMike_tv -> when (chatMicState) {
                0 -> {
                    membersInChannel.forEach {
                        if (it.uid == KvUtil.decodeInt("uid")) {
                            if (it.mc == null || it.mc != 1) {
                                it.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_UP_ASK
                            } else {
                                it.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_UP_HOST
                            }
                            setChannelInfo(it)
                        }
                    }
                }
                //取消推流
                1 -> {
                    membersInChannel.forEach {
                        if (it.uid == KvUtil.decodeInt("uid")) {
                            it.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_DOWN
                            setChannelInfo(it)
                        }
                    }
                    attachActivity?.listenerDownMicro()
                }
            }
            // Opens the apply review popup with an empty tag.
            R.id.apply_rl -> roomMemberCheckPop?.show(childFragmentManager, "")
            else -> {

            }
        }
    }

    /**
     * voiceChannel is static, so it holds the channel from whichever instance read its arguments
     * last.
     */
    companion object {
        private const val VOICE = "voice"

        //当前频道Bean
        var voiceChannel: VoiceChannel? = null
        /**
         * The channel may be null. initBundle then finds nothing under VOICE and skips the mode
         * setup.
         */
        fun newInstance(voice: VoiceChannel?) = RoomVoiceFragment().apply {
            arguments = Bundle(1).apply {
                putSerializable(VOICE, voice)
            }
        }
    }

    /**
     * Must be called before remote messages can refresh the review popup's list.
     */
    fun setListenerList(listenerList: ListenerList) {
        this.listenerList = listenerList
    }

    /**
     * Called with the full pending list after each remote change to it.
     */
    interface ListenerList {
        fun upDataList(membersWantInMic: List<VoiceMember>)
    }
}
