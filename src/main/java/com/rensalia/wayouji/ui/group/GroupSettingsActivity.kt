package com.rensalia.wayouji.ui.group

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.chat.search.SearchMessageActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.BusCode
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM

/**
 * The settings of a group chat, opened from its conversation: the group's name, notice, subject
 * and member count, pin and mute switches, the chat history, and leaving the group (the owner
 * dissolves it). Leaving closes the conversation through the "upQuitQun" event.
 */
class GroupSettingsActivity : BaseActivity() {
    private lateinit var titleTv: TextView
    private lateinit var noticeTv: TextView
    private lateinit var subjectTv: TextView
    private lateinit var moreMemberTv: TextView
    private lateinit var toTop: SwitchButton
    private lateinit var messageFree: SwitchButton
    private lateinit var dissolveTv: TextView
    private var qun: DxQun? = null

    private val viewModel: CreateGroupChatVM by lazy { ViewModelProvider(this)[CreateGroupChatVM::class.java] }

    companion object {
        var conversation: Conversation? = null

        fun start(activity: Activity, conversation: Conversation?) {
            this.conversation = conversation
            activity.startActivity(Intent(activity, GroupSettingsActivity::class.java))
        }
    }

    private val qunId: String
        get() = conversation?.qunId.takeUnless { it.isNullOrEmpty() } ?: conversation?.target ?: ""

    override fun getLayout(): Int = R.layout.activity_grouop_setttings

    override fun getRubric(): String = "群聊设置"

    override fun isImmersion(): Boolean = true

    override fun initView() {
        titleTv = findViewById(R.id.group_title_tv)
        noticeTv = findViewById(R.id.group_notice_tv)
        subjectTv = findViewById(R.id.group_subject_tv)
        moreMemberTv = findViewById(R.id.more_member_tv)
        toTop = findViewById(R.id.to_top_ckb)
        messageFree = findViewById(R.id.message_free_ckb)
        dissolveTv = findViewById(R.id.dissolve_group_chat_tv)
    }

    override fun initData() {
        val conversation = conversation ?: return finish()
        val info = ChatManager.Instance().getConversation(conversation)
        toTop.isChecked = info.top > 0
        messageFree.isChecked = info.isSilent
        toTop.setOnCheckedChangeListener { _, checked -> ChatManager.Instance().setConversationTop(conversation, if (checked) 1 else 0) }
        messageFree.setOnCheckedChangeListener { _, checked -> ChatManager.Instance().setConversationSilent(conversation, checked) }
        findViewById<View>(R.id.chat_record_tv).setOnClickListener(this)
        dissolveTv.setOnClickListener(this)
        viewModel.dxCreateQun.observe(this) { qun ->
            this.qun = qun
            titleTv.text = qun?.name
            noticeTv.text = qun?.notice
            subjectTv.text = qun?.subject
            moreMemberTv.text = "${qun?.memberCount ?: 0}人"
            dissolveTv.text = if (qun?.userId == userId()) "解散群聊" else "退出群聊"
        }
        val left: (Boolean?) -> Unit = { success ->
            if (success == true) {
                Bus.sendEvent(BusCode.REFRESH_QUIT_QUN)
                finish()
            }
        }
        viewModel.quitSuccess.observe(this, left)
        viewModel.delSuccess.observe(this, left)
        viewModel.qunDetails(this, qunId)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.chat_record_tv -> startActivity(
                Intent(this, SearchMessageActivity::class.java).putExtra("conversation", conversation)
            )
            R.id.dissolve_group_chat_tv ->
                if (qun?.userId == userId()) viewModel.qunDelete(this, qunId) else viewModel.qunMemberQuit(this, qunId)
        }
    }
}
