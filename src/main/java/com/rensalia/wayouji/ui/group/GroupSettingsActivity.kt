package com.rensalia.wayouji.ui.group

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.chat.search.SearchMessageActivity
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.event.BusCode
import com.rensalia.wayouji.ui.group.adapter.GroupSettingsAdapter
import com.rensalia.wayouji.ui.publish.show.dialog.SubjectsDialogFragment
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM

/**
 * The settings of a group chat, opened from its conversation: the group's members, name, remark,
 * my alias, notice and subject (each row opens its edit), the member list, adding and removing
 * members, the join requests, the private and audit modes, pin and mute switches, the chat
 * history, and leaving the group (the owner dissolves it). Leaving closes the conversation
 * through the "upQuitQun" event.
 */
class GroupSettingsActivity : BaseActivity() {
    private lateinit var titleTv: TextView
    private lateinit var noticeTv: TextView
    private lateinit var remarksTv: TextView
    private lateinit var aliasTv: TextView
    private lateinit var subjectTv: TextView
    private lateinit var moreMemberTv: TextView
    private lateinit var toTop: SwitchButton
    private lateinit var messageFree: SwitchButton
    private lateinit var privateMode: SwitchButton
    private lateinit var auditMode: SwitchButton
    private lateinit var dissolveTv: TextView
    private var qun: DxQun? = null
    private var members: List<Friends.Friend> = emptyList()
    private val memberAdapter = GroupSettingsAdapter()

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
        remarksTv = findViewById(R.id.group_remarks_tv)
        aliasTv = findViewById(R.id.group_myself_name_tv)
        subjectTv = findViewById(R.id.group_subject_tv)
        moreMemberTv = findViewById(R.id.more_member_tv)
        toTop = findViewById(R.id.to_top_ckb)
        messageFree = findViewById(R.id.message_free_ckb)
        privateMode = findViewById(R.id.private_mode_ckb)
        auditMode = findViewById(R.id.audit_mode_ckb)
        findViewById<RecyclerView>(R.id.group_member_rv).adapter = memberAdapter
        dissolveTv = findViewById(R.id.dissolve_group_chat_tv)
    }

    override fun initData() {
        val conversation = conversation ?: return finish()
        val info = ChatManager.Instance().getConversation(conversation)
        toTop.isChecked = info.top > 0
        messageFree.isChecked = info.isSilent
        toTop.setOnCheckedChangeListener { _, checked -> ChatManager.Instance().setConversationTop(conversation, if (checked) 1 else 0) }
        messageFree.setOnCheckedChangeListener { _, checked -> ChatManager.Instance().setConversationSilent(conversation, checked) }
        privateMode.setOnCheckedChangeListener { _, checked -> viewModel.qunPrivateMode(this, qunId, if (checked) 0 else 1) }
        auditMode.setOnCheckedChangeListener { _, checked -> viewModel.qunAuditMode(this, qunId, if (checked) 1 else 0) }
        for (id in intArrayOf(
            R.id.chat_record_tv, R.id.dissolve_group_chat_tv, R.id.group_title_select_rl, R.id.group_remarks_select_rl,
            R.id.group_myself_name_select_rl, R.id.group_notice_select_rl, R.id.group_subject_select_rl, R.id.more_member_tv,
            R.id.add_member_iv, R.id.reduce_member_iv, R.id.apply_join_tv
        )) findViewById<View>(id).setOnClickListener(this)
        viewModel.dxCreateQun.observe(this) { qun ->
            this.qun = qun
            titleTv.text = qun?.name
            noticeTv.text = qun?.notice
            subjectTv.text = qun?.subject
            moreMemberTv.text = "${qun?.memberCount ?: 0}人"
            aliasTv.text = qun?.member?.alias
            members = qun?.members.orEmpty()
            memberAdapter.submitList(members)
            privateMode.setCheckedNoEvent(qun?.joinMode == 0)
            auditMode.setCheckedNoEvent(qun?.auditMode == 1)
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
        viewModel.allRemarkData.observe(this) { remarksTv.text = it?.quns?.getString(qunId) }
        viewModel.qunDetails(this, qunId)
        viewModel.qunRemarkList(this)
    }

    /** An edit screen answers with its new text under its request code; a member change reloads the group. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val content = data?.getStringExtra(EditGroupActivity.EDIT_CONTENT)
        when (requestCode) {
            EditGroupActivity.CODE_REQUEST_100 -> titleTv.text = content
            EditGroupActivity.CODE_REQUEST_200 -> remarksTv.text = content
            EditGroupActivity.CODE_REQUEST_300 -> aliasTv.text = content
            EditGroupActivity.CODE_REQUEST_400 -> noticeTv.text = content
            else -> viewModel.qunDetails(this, qunId)
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.chat_record_tv -> startActivity(
                Intent(this, SearchMessageActivity::class.java).putExtra("conversation", conversation)
            )
            R.id.group_title_select_rl -> edit(EditGroupActivity.EDIT_TYPE_1, titleTv, EditGroupActivity.CODE_REQUEST_100)
            R.id.group_remarks_select_rl -> edit(EditGroupActivity.EDIT_TYPE_2, remarksTv, EditGroupActivity.CODE_REQUEST_200)
            R.id.group_myself_name_select_rl -> edit(EditGroupActivity.EDIT_TYPE_3, aliasTv, EditGroupActivity.CODE_REQUEST_300)
            R.id.group_notice_select_rl -> edit(EditGroupActivity.EDIT_TYPE_4, noticeTv, EditGroupActivity.CODE_REQUEST_400)
            R.id.group_subject_select_rl -> SubjectsDialogFragment.newInstance(object : SubjectsDialogFragment.SubjectsItemListener {
                override fun onSubjectItem(subject: String) {
                    subjectTv.text = subject
                    viewModel.editSubject(this@GroupSettingsActivity, qunId, subject)
                }
            }, false, null).show(supportFragmentManager, "subjectsDialogFragment")
            R.id.more_member_tv -> AllQunMemberActivity.start(this, qunId)
            R.id.add_member_iv -> CreateOrEditMemberGroupActivity.start(this, qunId, members, CreateOrEditMemberGroupActivity.CODE_REQUEST_ADD)
            R.id.reduce_member_iv -> CreateOrEditMemberGroupActivity.start(this, qunId, members, CreateOrEditMemberGroupActivity.CODE_REQUEST_REMOVE)
            R.id.apply_join_tv -> GroupAuditListActivity.start(this, qunId)
            R.id.dissolve_group_chat_tv ->
                if (qun?.userId == userId()) viewModel.qunDelete(this, qunId) else viewModel.qunMemberQuit(this, qunId)
        }
    }

    private fun edit(type: Int, shown: TextView, code: Int) = EditGroupActivity.start(this, type, shown.text.toString(), qunId, code)
}
