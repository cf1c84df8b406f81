package com.rensalia.wayouji.chat.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.wayouji.chat.UiMessage;
import com.rensalia.wayouji.ui.session.ConversationFragment;

/**
 * A notice in the middle of the conversation (no sender, no state); the container shows its time
 * as a normal message does.
 */
public class NotificationMessageContentViewHolder extends MessageContentViewHolder {

    public NotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        UiMessage previous = adapter instanceof NormalMessageContentViewHolder.MessageSource && position > 0
                ? ((NormalMessageContentViewHolder.MessageSource) adapter).getItem(position - 1) : null;
        NormalMessageContentViewHolder.showTime(itemView, message.message, previous);
    }
}
