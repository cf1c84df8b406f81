package com.rensalia.wayouji.chat.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.wayouji.chat.UiMessage;
import com.rensalia.wayouji.ui.session.ConversationFragment;

/**
 * Base of the rows of a conversation: the row's view is the message container (time, name, state)
 * with the content layout of its message type inside.
 */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    protected ConversationFragment fragment;
    protected RecyclerView.Adapter adapter;
    protected UiMessage message;
    protected int position;

    public MessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public void onBind(UiMessage message, int position) {
        this.message = message;
        this.position = position;
    }
}
