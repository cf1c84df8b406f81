// Stand-in for the Wildfire IM client: a message as the connected user sees it; messageId and messageUid are the same number, 0 for one that was not stored.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message {
    public long messageId;
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long serverTime;

    public String digest() {
        return content == null ? "" : content.digest(this);
    }

    @Override
    public String toString() {
        return "Message{messageId=" + messageId + ", conversation=" + conversation + ", sender=" + sender + ", content=" + digest()
                + ", direction=" + direction + ", status=" + status + ", serverTime=" + serverTime + "}";
    }
}
