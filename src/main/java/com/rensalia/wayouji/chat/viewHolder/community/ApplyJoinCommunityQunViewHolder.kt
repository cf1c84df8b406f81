/*
 * Shows a group join application message. Each bind parses the JSON in ApplyJoinQunMessageContent
 * into ApplyJoinQun and then sets the text and the tap action according to message direction. The
 * sender sees a pending notice and gets a toast on tap. The receiver sees the applicant's nickname
 * and can open the audit list for that group's qunId. The listener is replaced on every bind, so
 * it holds the parsed object and message of the current item only.
 */
package com.rensalia.wayouji.chat.viewHolder.community

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.notification.ApplyJoinQunMessageContent

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.ApplyJoinQun
import com.rensalia.wayouji.chat.UiMessage
import com.rensalia.wayouji.chat.annotation.EnableContextMenu
import com.rensalia.wayouji.chat.annotation.MessageContentType
import com.rensalia.wayouji.chat.viewHolder.NormalMessageContentViewHolder
import com.rensalia.wayouji.ui.group.GroupAuditListActivity
import com.rensalia.wayouji.ui.session.ConversationFragment

/**
 * 入群申请的消息内容的展示界面。
 */
@EnableContextMenu
@MessageContentType(ApplyJoinQunMessageContent::class)
class ApplyJoinCommunityQunViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Both views are found once in init, and onBind only changes their text and listener.
     */
    lateinit var descTv:TextView
    lateinit var lookTv:TextView
    init {
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {

        descTv = itemView.findViewById(R.id.tv_content)
        lookTv=itemView.findViewById(R.id.tv_look)
    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onBind(message: UiMessage) {
        // Logs the raw JSON before it is parsed, and casts the content a second time to do so.
        LogUtils.d("ApplyJoinQunMessageContent :  message.message.content  " + (message.message.content as ApplyJoinQunMessageContent).content)
        val applyJoinQun = GsonUtils.fromJson<ApplyJoinQun>(
            (message.message.content as ApplyJoinQunMessageContent).content,ApplyJoinQun::class.java
        )
        // Directions other than Send and Receive leave descTv with its previous text.
        when (message.message.direction) {
            MessageDirection.Send -> {
                descTv.text =  "您已发出入群申请，请留意审核状态!"
            }

            MessageDirection.Receive -> {
                // If apply, user or nickname is null, Kotlin's nullable String plus produces the
                // literal text null followed by the notice.
                descTv.text = applyJoinQun?.apply?.user?.nickname + "发出入群申请，请尽快审核!"
            }
            else->{}
        }

        // A new listener on each bind replaces the old one, so a recycled view never acts on a
        // previous message.
        lookTv.setOnClickListener(View.OnClickListener {
            when (message.message.direction) {
                MessageDirection.Send -> {
                    ToastUtils.showShort("审核中...")
                }

                MessageDirection.Receive -> {
                    // let skips navigation when parsing produced null, and qunId selects which
                    // group's audit list opens.
                    applyJoinQun?.let { GroupAuditListActivity.start(fragment.requireContext(), it.qunId) }
                }
                else->{}
            }
        })

    }
}
