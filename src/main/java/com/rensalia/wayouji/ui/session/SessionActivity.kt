/*
 * Hosts one ConversationFragment for a chat whose conversation, caption, channel id and role ids
 * come from companion fields that start() fills before launching. initData wires the buttons and,
 * for channel chats, fetches channel details to post a sticky speak-permission event. It waits for
 * the IM service before handing the conversation to the fragment, installs the fragment and shows
 * a members or settings button. Bus subscriptions retitle the screen on remark events and close it
 * on a quit event. Leaving by the close button or any key press broadcasts list-refresh events.
 */
package com.rensalia.wayouji.ui.session

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.chat.IMServiceStatusViewModel
import com.rensalia.wayouji.chat.group.Remark
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.EventChannelSpeak
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.ChannelMemberActivity
import com.rensalia.wayouji.ui.group.GroupSettingsActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.StrUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionActivity : BaseActivity() {

    /**
     * Opens single-chat details or group settings; initMemberList shows it only for non-group
     * conversations whose target is not "admin" and that are not kf.
     */
    private lateinit var doSomeone: ImageView
    private lateinit var titleTv: TextView

    /**
     * One instance per activity, shared by showRoom, init, onNewIntent and onBackPressed.
     */
    private val fragment: ConversationFragment = ConversationFragment()


    /**
     * Static state read by getRubric, initData and the click handlers, so it must be set before
     * the activity starts; each start call overwrites it.
     */
    companion object {
        var caption: String = ""
        var conversation: Conversation? = null

        var channelId: String? = null
        var userRoleIds: List<String> = ArrayList()

        // A null caption keeps the previous caption. channelId becomes empty, so initDetailChannel
        // skips the request and the done button opens group settings.
        fun start(activity: Activity, conversation: Conversation?, caption: String?) {
            if (caption != null) {
                this.caption = caption
            }
            this.channelId = ""
            this.userRoleIds = ArrayList()
            this.conversation = conversation
            LogUtils.d("conversation: " + conversation)
            activity.startActivity(Intent(activity, SessionActivity::class.java))
        }

        // Blanking qunId mutates the caller's Conversation object. From then on, refreshTitle
        // matches only remarks whose qunId is also empty.
        fun start(
            activity: Activity,
            conversation: Conversation?,
            caption: String?,
            channelId: String?,
            userRoleIds: List<String>
        ) {
            if (caption != null) {
                this.caption = caption
            }
            this.channelId = channelId
            this.userRoleIds = userRoleIds
            this.conversation = conversation
            this.conversation?.qunId = ""
            activity.startActivity(Intent(activity, SessionActivity::class.java))
        }
    }


    override fun getLayout(): Int = R.layout.activity_conversation

    override fun getRubric(): String = caption

    override fun isImmersion(): Boolean = true

    override fun isFitsSystemWindows(): Boolean = true

    /**
     * Gray only for the "admin" target. Any other target, or a null conversation, gives white.
     */
    override fun setNavigationBarColor(): Int =
        if (conversation?.target == "admin") R.color.gray22 else R.color.white

    override fun isBlankHintKeyboard(): Boolean = false

    /**
     * Retitles only for a remark by the current user on this conversation's qunId; all other
     * remarks are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTitle(remark: Remark?) {
        if (remark == null) return
        if (userId() == remark.userId) {
            if (conversation?.qunId == remark.qunId) {
                titleTv.text = remark.remark
            }
        }

    }

    /**
     * Every String posted on the bus arrives here, but only "upQuitQun" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshQuitQun(event: String) {
        if (event == "upQuitQun") {
            ActivityUtils.finishActivity(this)
        }
    }


    /**
     * Registering on the bus here makes both Subscribe handlers live.
     */
    override fun initView() {
        Bus.register(this)
        titleTv = findViewById(R.id.title)
        doSomeone = findViewById(R.id.doSomeone)
    }

    /**
     * initChat only registers an observer, so the fragment receives its conversation later, once
     * the IM service reports ready.
     */
    override fun initData() {
        initClick()
        initDetailChannel(channelId)
        initChat()
        showRoom()
        initMemberList()
    }

    /**
     * Reuses the same fragment with the new conversation and keeps the companion channelId. A
     * missing "conversation" extra closes the screen. A missing focus id gives -1, the same value
     * init passes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        conversation = intent!!.getParcelableExtra("conversation")
        if (conversation == null) {
            finish()
            return
        }
        val focusMessageId = intent.getLongExtra("toFocusMessageId", -1)

        fragment.setupConversation(conversation!!, focusMessageId, "", channelId)
    }

    /**
     * The close button broadcasts the same two refresh events as onKeyDown, then finishes. done
     * and close come from the base class and may be null.
     */
    private fun initClick() {
        doSomeone.setOnClickListener(this)
        done?.setOnClickListener(this)
        close?.setOnClickListener {
            Bus.sendEvent("upChannelChat")
            Bus.sendEvent("upListUnreadDot")
            finish()
        }

    }

    /**
     * Fires for every key, not just back, and always defers to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Bus.sendEvent("upChannelChat")
        Bus.sendEvent("upListUnreadDot")
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Groups get the done button instead of doSomeone.
     */
    private fun initMemberList() {
        if (conversation?.type == Conversation.ConversationType.Group) {
            visible(done)
        } else if (conversation?.target != "admin" && !conversation?.isKf!!) {
            visible(doSomeone)
        }
    }

    /**
     * The captured isInitialized flag makes setup run once. For example, statuses false, true,
     * false, true call init only on the first true.
     */
    private fun initChat() {
        var isInitialized = false

        val imServiceStatusViewModel by lazy {
            ViewModelProvider(this).get(IMServiceStatusViewModel::class.java)
        }
        // Set up the conversation once, as soon as the IM service reports it is ready
        imServiceStatusViewModel.imServiceStatusLiveData().observe(this) { status: Boolean ->
            if (!isInitialized && status) {
                this.init()
                isInitialized = true
            }
        }


    }

    /**
     * done opens the channel member list for channel chats (non-empty channelId), otherwise group
     * settings.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.doSomeone -> {
                when (conversation?.type) {
                    Conversation.ConversationType.Single -> SessionDetailsActivity.start(
                        this,
                        conversation
                    )
                    Conversation.ConversationType.Group -> GroupSettingsActivity.start(
                        this,
                        conversation
                    )
                    else -> LogUtils.d(conversation?.type.toString())
                }
            }
            R.id.done -> {
                if (!channelId.isNullOrEmpty()) {
                    ChannelMemberActivity.start(this, caption, channelId)
                } else {
                    GroupSettingsActivity.start(this, conversation)
                }
            }

        }
    }

    /**
     * Replaces whatever is in R.id.fm with slide animations; commit is applied asynchronously.
     */
    private fun showRoom() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        transaction.replace(R.id.fm, fragment)
        transaction.commit()
    }

    /**
     * Requires a non-null conversation. Passes -1 as the focus id and null where onNewIntent
     * passes "".
     */
    internal fun init() {
        fragment.setupConversation(conversation!!, -1, null, channelId)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment gets the back press first; the activity closes only if the fragment does
        // not consume it.
        if (!fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }


    /**
     * The request is tied to the lifecycle through AutoDispose. Its result becomes a sticky
     * EventChannelSpeak, so subscribers that register later still receive it.
     */
    private fun initDetailChannel(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        val mapParams: MutableMap<String, String?> = HashMap()
        mapParams["channelId"] = channelId
        api.channelDetail(RxQuest.qb(mapParams))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(
                AutoDispose.autoDisposable<Channel>(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<Channel?>() {
                // The channel owner and channels open to all get no event.
                override fun onSuccess(from: Channel?) {
                    val userId = KvUtil.decodeString("userId")
                    if (from?.userId == userId) {
                        return
                    }
                    if (from?.messageAll == 1) {
                        return
                    }
                    // Being listed in messageUsers grants speaking regardless of roles.
                    if (!from?.messageUsers.isNullOrEmpty()
                        && StrUtil.strSplitArray(from?.messageUsers).contains(
                            userId
                        )
                    ) {
                        Bus.sendStickyEvent(EventChannelSpeak(true))
                        return
                    }
                    // The event carries whether any user role is among the channel's roles. For
                    // example, roles [r1, r2] with user roles [r2] send true, and with [r3] send
                    // false. If either list is empty, no event is sent.
                    if (!from?.messageRoles.isNullOrEmpty()) {
                        val roles = StrUtil.strSplitArray(
                            from?.messageRoles
                        )
                        if (userRoleIds.isNotEmpty()) {
                            val intersection: Collection<*> =
                                CollectionUtils.intersection(
                                    roles, userRoleIds
                                )
                            val messageRoles = intersection.isNotEmpty()
                            Bus.sendStickyEvent(EventChannelSpeak(messageRoles))
                        }
                    }
                }

                // Failures send no event, so speaking state stays as it was.
                override fun onError(e: Throwable, error: String?, code: Int, type: String?) {

                }
            })
    }
}
