package com.rensalia.wayouji.chat;

import cn.wildfirechat.message.Message;

/**
 * A message as the conversation list shows it: the IM message and whether its row is the one the
 * list was opened at.
 */
public class UiMessage {
    public Message message;
    public boolean isFocus;

    public UiMessage(Message message) {
        this.message = message;
    }
}
