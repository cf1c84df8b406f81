/*
 * Shows a bottom popup for one voice-room member: avatar, name and volume come from the
 * VoiceMember, and chatMode, chatMc and the locally stored uid decide which management rows
 * appear. User actions do not act on the room themselves; they write a state code (plus volume or
 * mic index) onto the same member object and pass it to the registered OnListener, which does the
 * real work. onCreate finds the views first, then wires the listeners, then binds the data. If
 * setOnListener has not been called before the user acts, those actions are dropped without
 * notice.
 */
package com.rensalia.wayouji.ui.voice.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.utils.GlideUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil

@SuppressLint("NonConstantResourceId")
class RoomMemberPop(
    private val member: VoiceMember,
    private val chatMode: Int?,
    private val chatMc: Int?,
    context: Context,
    private val viewHeight: Int
) : BottomPopupView(context), View.OnClickListener {
    /**
     * Stays null until setOnListener is called; every callback goes through ?. so a missing
     * listener makes actions no-ops.
     */
    private var onListener: OnListener? = null
    var icon: RoundedImageView? = null
    var name: TextView? = null
    var giveTv: TextView? = null
    var hostRt: RelativeLayout? = null
    var host: TextView? = null
    var temporaryHostRt: RelativeLayout? = null
    var temporaryHost: TextView? = null
    var volumeLt: LinearLayout? = null
    var seek: SeekBar? = null
    var muteSb: SwitchButton? = null
    var closedWheatSb: SwitchButton? = null
    var breakConnectSb: SwitchButton? = null

    var mcRt: RelativeLayout? = null
    var closeMai: TextView? = null

    private var powerLt: LinearLayout? = null
    var voiceLt: LinearLayout? = null
    var cutLt: LinearLayout? = null
    var powerRemove: TextView? = null //移除麦位
    var powerRemoveAndBlock: TextView? = null // 移除并黑名单

    var powerVoiceLt: LinearLayout? = null

    /**
     * The order matters: initClick and initData read the fields that initView fills, and initData
     * dereferences icon with !!.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_voice_host_layout
    }

    private fun initView() {
        icon = findViewById(R.id.icon)
        name = findViewById(R.id.name)
        giveTv = findViewById(R.id.giveTv)
        hostRt = findViewById(R.id.hostRt)
        host = findViewById(R.id.host)
        temporaryHostRt = findViewById(R.id.temporaryHostRt)
        temporaryHost = findViewById(R.id.temporaryHost)
        volumeLt = findViewById(R.id.volumeLt)
        seek = findViewById(R.id.seek)
        muteSb = findViewById(R.id.muteSb)
        closedWheatSb = findViewById(R.id.closedWheatSb)
        breakConnectSb = findViewById(R.id.breakConnectSb)

        mcRt = findViewById(R.id.mcRt)
        closeMai = findViewById(R.id.closeMai)

        powerVoiceLt = findViewById(R.id.powerVoiceLt)
        powerLt = findViewById(R.id.powerLt)
        voiceLt = findViewById(R.id.voiceLt)
        cutLt = findViewById(R.id.cutLt)
        powerRemove = findViewById(R.id.powerRemove)
        powerRemoveAndBlock = findViewById(R.id.powerRemoveAndBlock)
    }

    private fun initClick() {
        hostRt?.setOnClickListener(this)
        temporaryHostRt?.setOnClickListener(this)
        closeMai?.setOnClickListener(this)
        seek?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Only the end of a drag is reported, so one gesture sends a single volume update
            // instead of one per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // This changes the member object passed into the constructor, so the caller's
                    // copy carries the new volume and state code.
                    member.vSize = seekBar.progress
                    member.stateInfo = MarkUtil.VOICE_HOST_MODE_MIC_VOICE_SIZE
                    onListener?.channelMic(member)
                }
            }
        })

        // Only switching on reports a kick-out; switching off sends nothing, and the switch is not
        // reset afterwards.
        breakConnectSb?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                member.stateInfo = MarkUtil.VOICE_HOST_MODE_KICK_OUT
                onListener?.channelOut(member)
            }
        }

        mcRt?.setOnClickListener(this)
    }

    private fun initData() {

        LogUtils.d("member " + Gson().toJson(member) + " chatMode : " + chatMode + " chatMc " + chatMc)

        // Throws if the layout has no R.id.icon, because icon is forced non-null here.
        GlideUtil.loadImage(context, member.headImgUrl, icon!!)

        name?.text = member.displayName

        seek?.progress = member.vSize

        // Compared with member.uid below to hide cutLt when the popup shows the current user.
        val uid = KvUtil.decodeInt("uid")

        val mc = member.mc

        // chatMode 0 hides the admin rows whatever chatMc is; otherwise only chatMc 1 shows them,
        // and null or any other value hides them. Example: chatMode 1, chatMc 1, stored uid 7,
        // member.uid 7 shows the rows but hides cutLt.
        if (chatMode == 0 || chatMc == 2) {
            goneBig()
        } else if (chatMc == 0) {

            goneBig()

        } else if (chatMc == 1) {
            visibleBig()
            if (uid == member.uid) {
                gone(cutLt)
            } else {
                visible(cutLt)
            }

        } else {
            goneBig()
        }
    }

    /**
     * Caps the popup at 70% of screen height, for example 1400 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    /**
     * Wraps the given popup in an XPopup builder that destroys it on dismiss and turns off the
     * three-stage drag.
     */
    fun show(pop: BasePopupView) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(true)
            .isViewMode(true)
            .isThreeDrag(false)
            .asCustom(pop)
            .show()
    }

    private fun goneBig() {
        gone(powerVoiceLt)
        gone(powerRemove)
        gone(powerRemoveAndBlock)
    }

    private fun visibleBig() {
        visible(powerVoiceLt)
        visible(powerRemove)
        visible(powerRemoveAndBlock)
    }

    /**
     * Sets the down-mic state code and resets micIdx to 0 before handing the member to the
     * listener.
     */
    private fun downMic() {
        member.stateInfo = MarkUtil.VOICE_HOST_MODE_HOST_MIC_DOWN
        member.micIdx = 0
        onListener?.channelDownMic(member)
    }

    /**
     * Only the mcRt row triggers an action, which is stepping the member down from the mic.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mcRt -> {
                downMic()
            }
        }
    }

    /**
     * Each callback receives the shared member with stateInfo already set to the action's code.
     */
    interface OnListener {
        fun channelSales(member: VoiceMember)

        //闭麦
        fun channelMute(member: VoiceMember)

        fun channelMic(member: VoiceMember)

        //断开连接
        fun channelOut(member: VoiceMember)

        //下麦
        fun channelDownMic(member: VoiceMember)

    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * visible and gone ignore null views and skip the write when the view already has the target
     * visibility.
     */
    protected fun visible(v: View?) {
        if (null != v) {
            if (v.visibility == View.VISIBLE) return
            v.visibility = View.VISIBLE
        }
    }

    protected fun gone(v: View?) {
        if (null != v) {
            if (v.visibility == View.GONE) return
            v.visibility = View.GONE
        }
    }
}
