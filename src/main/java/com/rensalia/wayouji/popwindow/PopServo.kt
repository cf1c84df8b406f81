/*
 * Shows a servo's icon, name, intro, nickname and community ID in a popup pinned to the bottom of
 * the screen, and passes taps on its rows to an OnOptionListener. The init block inflates the
 * layout, looks up the views and registers this class as their click handler. Callers then fill
 * the views with initServoInfo and initNice and call show. initServoInfo also stores the ids that
 * onClick later hands to the listener or copies. Every tap first passes a fast-click check, and
 * the popup slides in from the bottom and back out on dismiss.
 */
package com.rensalia.wayouji.popwindow

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Servo
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.CopyUtils
import com.rensalia.wayouji.utils.GlideUtil

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopServo(context: Context?) : BasePopupWindow(context), View.OnClickListener {
    private var onOptionListener: OnOptionListener? = null
    /**
     * These views are assigned in initView during construction and stay public, so callers can
     * reach them after the popup is built.
     */
    lateinit var out: ImageView
    lateinit var icon: ImageView
    lateinit var name: TextView
    lateinit var intro: TextView
    lateinit var nickName: TextView
    private lateinit var inviteTv: TextView
    private lateinit var serverRt: RelativeLayout
    lateinit var nickRt: RelativeLayout
    /**
     * Stays null until initServoInfo runs, so onOptionOut and onOptionSet receive null if their
     * rows are tapped before it.
     */
    private var servoId: String? = null
    private var serUserId: String? = null
    /**
     * Starts empty, but initServoInfo replaces it with servo?.suid, which can be null; the copy
     * branch in onClick allows for that.
     */
    private var suId: String? = ""
    private lateinit var tvCommunityId: TextView
    private lateinit var llCommunityHelper: LinearLayout
    private lateinit var tvCommunityCode: TextView
    private lateinit var clCommunityCopy: ConstraintLayout
    /**
     * Must run before viewEvent, because viewEvent reads these lateinit fields and would throw if
     * they were still unassigned; every id must exist in pop_servo.
     */
    private fun initView(view: View) {
        out = view.findViewById(R.id.out)
        icon = view.findViewById(R.id.icon)
        name = view.findViewById(R.id.name)
        intro = view.findViewById(R.id.intro)
        inviteTv = view.findViewById(R.id.inviteTv)
        serverRt = view.findViewById(R.id.serverRt)
        nickRt = view.findViewById(R.id.nickRt)
        nickName = view.findViewById(R.id.nickName)
        tvCommunityId = view.findViewById(R.id.tv_community_id)
        llCommunityHelper = view.findViewById(R.id.ll_community_helper)
        tvCommunityCode = view.findViewById(R.id.tv_community_code)
        clCommunityCopy = view.findViewById(R.id.cl_community_id)
    }

    /**
     * Seven views share this single listener, and onClick tells them apart by view id.
     */
    private fun viewEvent() {
        out.setOnClickListener(this)
        inviteTv.setOnClickListener(this)
        serverRt.setOnClickListener(this)
        nickRt.setOnClickListener(this)
        llCommunityHelper.setOnClickListener(this)
        tvCommunityCode.setOnClickListener(this)
        clCommunityCopy.setOnClickListener(this)
    }

    /**
     * A null servo sets every text to null, which shows as empty, and clears all three stored ids.
     */
    fun initServoInfo(servo: Servo?, isShowHelper: Boolean) {
        suId = servo?.suid
        GlideUtil.loadImage(context, servo?.iconUrl, icon)
        name.text = servo?.name
        intro.text = servo?.intro
        serUserId = servo?.userId
        // TextUtils.isEmpty treats null like "", so a missing suid shows only the label instead of
        // having "null" appended by string concatenation.
        tvCommunityId.text = "社区ID：" + if (TextUtils.isEmpty(suId)) "" else suId
        servoId = servo?.id
        // The community code stays visible either way; only the helper entry is toggled
        if (isShowHelper) {
            llCommunityHelper.visibility = View.VISIBLE
            tvCommunityCode.visibility = View.VISIBLE
        } else {
            llCommunityHelper.visibility = View.GONE
            tvCommunityCode.visibility = View.VISIBLE
        }
    }

    /**
     * Sets only the nickname text; a tap on nickRt reads this text back and trims it.
     */
    fun initNice(name: String?) {
        nickName.text = name
    }

    fun show() {
        showPopupWindow()
    }

    interface OnOptionListener {
        fun onOptionOut(servoId: String?)
        fun onOptionInvite()
        fun onOptionSet(servoId: String?)
        fun onOptionRobot()
        fun onOptionNick(name: String?)
        fun onHelperClick()
        fun copyCommunityCode()
    }

    /**
     * Taps are ignored whenever ClickUtil.isFastClick() returns false, before any dispatch
     * happens.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.isFastClick()) return
        when (v?.id) {
            R.id.out -> {
                onOptionListener?.onOptionOut(servoId)
            }
            R.id.inviteTv -> onOptionListener?.onOptionInvite()
            R.id.serverRt -> onOptionListener?.onOptionSet(servoId)
            R.id.robotRt -> { }
            R.id.nickRt -> {
                // Sends the nickname currently shown, trimmed, so " abc " arrives as "abc".
                onOptionListener?.onOptionNick(nickName.text.toString().trim())
            }
            R.id.ll_community_helper -> onOptionListener?.onHelperClick()
            R.id.tv_community_code -> onOptionListener?.copyCommunityCode()
            // Handled here without the listener: the ID goes to the clipboard and a short toast
            // confirms it, and a null suId is copied as "".
            R.id.cl_community_id -> {
                CopyUtils.copyToClipboard(context, suId ?: "")
                ToastUtils.showShort("社区ID复制成功")
            }
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * This and setListener write the same field; this one also accepts null, which clears the
     * listener.
     */
    fun setOnOptionListener(onOptionListener: OnOptionListener?) {
        this.onOptionListener = onOptionListener
    }

    fun getOnOptionListener(): OnOptionListener? {
        return onOptionListener
    }

    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    /**
     * The content view is set and its views are found before viewEvent registers the click
     * handlers.
     */
    init {
        val contentView = View.inflate(context, R.layout.pop_servo, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        onCreateShowAnimation()
        setContentView(contentView)
        initView(contentView)
        viewEvent()
    }
}
