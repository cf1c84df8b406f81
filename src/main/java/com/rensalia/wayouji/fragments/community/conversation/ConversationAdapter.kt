package com.rensalia.wayouji.fragments.community.conversation

import android.content.Context
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.NotificationMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lqr.emoji.MoonUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.UserInfo
import com.rensalia.wayouji.chat.Draft
import com.rensalia.wayouji.chat.GroupViewModel
import com.rensalia.wayouji.chat.Utils.HtmlTextUtil
import com.rensalia.wayouji.chat.Utils.TimeUtils
import com.rensalia.wayouji.dbManager.UserInfoListener
import com.rensalia.wayouji.dbManager.UserManager
import com.rensalia.wayouji.utils.GlideUtil

/**
 * Lists conversations. The view fields below are reassigned on every bind, so they always refer to
 * the holder most recently bound.
 */
class ConversationAdapter:BaseQuickAdapter<ConversationInfo, QuickViewHolder> {
    private lateinit var contentTv : TextView
    private lateinit var prompt:TextView
    lateinit var status:ImageView
    private lateinit var slient:ImageView
    private lateinit var unreadCountTextView:TextView
    private lateinit var redDotView:View
    private val fragment: SessionFragment
    constructor(fragment: SessionFragment) : super() {
        this.fragment = fragment
    }
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ConversationInfo?
    ) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val name = holder.getView<TextView>(R.id.name)

        val time = holder.getView<TextView>(R.id.time)

        // These fields are shared by initControl and initDraft, so they must be assigned before
        // initControl runs.
        contentTv = holder.getView(R.id.contentTv)
        prompt = holder.getView(R.id.promptTextView)
        status = holder.getView(R.id.statusImageView)
        slient = holder.getView(R.id.slient)
        unreadCountTextView = holder.getView(R.id.unreadCountTextView)
        redDotView = holder.getView(R.id.redDotView)
        // The callback fills the avatar and name and copies nickname and avatar URL back onto the
        // item. bigBusinessman is true only when titles contains "101"; empty or null titles give
        // false. A late callback for a recycled holder leaves its views alone.
        name.tag = item
        UserManager.getInstance().getUserInfo(item?.conversation?.target,
            false,
            object : UserInfoListener {
                override fun userInfo(bean: UserInfo?) {
                    if (name.tag === item) {
                        GlideUtil.loadImageChat(context, bean?.headImgUrl, icon)
                        name.text = bean?.nickname
                    }
                    item?.nickname = bean?.nickname
                    item?.headImgUrl = bean?.headImgUrl
                    //头衔含 101 时标记为大主播
                    if (bean?.titles?.isEmpty() == true){
                        item?.bigBusinessman = false
                    } else if (bean?.titles?.contains("101") == true){
                        item?.bigBusinessman = true
                    } else{
                        item?.bigBusinessman = false
                    }
                }
            })
        // A null timestamp leaves the time text null.
        time.text = item?.timestamp?.let { TimeUtils.getMsgFormatTime(it) }
        initControl(item)
    }

    /**
     * Muted conversations show only a red dot instead of the count. Otherwise the count is capped
     * for display, so 150 unread shows "99+" and 7 shows "7".
     */
    private fun initControl(info: ConversationInfo?) {
        if (info == null) {
            return
        }
        slient.visibility = if (info.isSilent) View.VISIBLE else View.GONE
        if (info.isSilent) {
            if (info.unreadCount.unread > 0) {
                unreadCountTextView.text = ""
                unreadCountTextView.visibility = View.GONE
                redDotView.visibility = View.VISIBLE
            } else {
                unreadCountTextView.visibility = View.GONE
            }
        } else {
            if (info.unreadCount.unread > 0) {
                unreadCountTextView.visibility = View.VISIBLE
                unreadCountTextView.text = if (info.unreadCount.unread > 99)
                    "99+"
                else
                    "" + info.unreadCount.unread
            } else {
                unreadCountTextView.visibility = View.GONE
            }
        }
        initDraft(info)
    }

    /**
     * A saved draft takes priority: it replaces the last-message preview, and no mention prompt or
     * send-status icon is set.
     */
    private fun initDraft(info: ConversationInfo) {
        //初始化草稿
        val draft: Draft? = Draft.fromDraftJson(info.draft)
        if (draft != null) {
            val content = if (draft.content == null)
                draft.content
            else
                draft.content
            MoonUtils.identifyFaceExpression(fragment.activity, contentTv, draft.content, ImageSpan.ALIGN_BOTTOM)

            prompt.visibility = View.VISIBLE
        } else {
            // Either an @all mention or a direct mention shows the same prompt.
            if (info.unreadCount.unreadMentionAll > 0 || info.unreadCount.unreadMention > 0) {
                prompt.text = "[有人@我]"
                prompt.visibility = View.VISIBLE
            } else {
                prompt.visibility = View.GONE
            }
            // Without a last message or its content, the preview is cleared and the status icon is
            // not touched.
            if (info.lastMessage != null && info.lastMessage.content != null) {
                val message: Message = info.lastMessage
                // Received, non-notification messages in a group get the sender's member display
                // name as a prefix, e.g. "Alice:hello".
                var digest = if (info.conversation.type == Conversation.ConversationType.Group
                    && message.direction == MessageDirection.Receive
                    && message.content !is NotificationMessageContent
                ) {
                    // Scoped to the fragment, so every bound row shares one GroupViewModel.
                    val viewModel: GroupViewModel =
                        ViewModelProvider(fragment).get(GroupViewModel::class.java)
                    viewModel.getGroupMemberDisplayName(
                        info.conversation.target,
                        info.lastMessage.sender
                    ) + ":" + message.digest()
                } else {
                    message.digest()
                }
                // HTML is converted to plain text before emoji spans are applied to the preview.
                digest = HtmlTextUtil.htmlToText(digest)
                MoonUtils.identifyFaceExpression(
                    fragment.activity,
                    contentTv,
                    digest,
                    ImageSpan.ALIGN_BOTTOM
                )
                // Only sending and failed messages show a status icon; every other status hides
                // it.
                if (message.status === MessageStatus.Sending) {
                    status.visibility = View.VISIBLE
                    status.setImageResource(R.mipmap.ic_sending)
                } else if (message.status === MessageStatus.Send_Failure) {
                    status.visibility = View.VISIBLE
                    status.setImageResource(R.mipmap.img_error)
                } else {
                    status.visibility = View.GONE
                }
            } else {
                contentTv.text = ""
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_conversation_adapter,parent)
    }
}
