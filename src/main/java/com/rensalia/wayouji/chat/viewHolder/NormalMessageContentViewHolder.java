package com.rensalia.wayouji.chat.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.wayouji.R;
import com.rensalia.wayouji.chat.UiMessage;
import com.rensalia.wayouji.chat.Utils.TimeUtils;
import com.rensalia.wayouji.ui.session.ConversationFragment;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.remote.ChatManager;

/**
 * A message that someone sent: the container shows the time (when five minutes or more passed
 * since the row above), the sender's name and, for the user's own, whether it failed; the
 * subclass fills the content.
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    private static final long TIME_GAP = 5 * 60 * 1000;

    public NormalMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        onBind(message);
        Message item = message.message;
        showTime(itemView, item, previous(position));
        TextView name = itemView.findViewById(R.id.nameTextView);
        if (name != null) {
            name.setText(ChatManager.Instance().getGroupMemberDisplayName(ChatManager.Instance().getUserInfo(item.sender)));
        }
        View error = itemView.findViewById(R.id.errorLinearLayout);
        if (error != null) {
            error.setVisibility(item.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
        }
        View progress = itemView.findViewById(R.id.progressBar);
        if (progress != null) {
            progress.setVisibility(item.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract void onBind(UiMessage message);

    private UiMessage previous(int position) {
        if (adapter instanceof MessageSource && position > 0) {
            return ((MessageSource) adapter).getItem(position - 1);
        }
        return null;
    }

    static void showTime(View itemView, Message message, UiMessage previous) {
        TextView time = itemView.findViewById(R.id.timeTextView);
        if (time == null) {
            return;
        }
        if (previous != null && previous.message != null && message.serverTime - previous.message.serverTime < TIME_GAP) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(TimeUtils.INSTANCE.getMsgFormatTime(message.serverTime));
        }
    }

    /**
     * The adapter the rows read their neighbours from.
     */
    public interface MessageSource {
        UiMessage getItem(int position);
    }
}
