// Stand-in for the Wildfire IM client: what a recalled message's content becomes: who recalled which message, sent by whom.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.remote.ChatManager;

public class RecallMessageContent extends NotificationMessageContent {
    public String operatorId;
    public long messageUid;
    public String originalSender;

    public RecallMessageContent(String operatorId, long messageUid) {
        this.operatorId = operatorId;
        this.messageUid = messageUid;
    }

    @Override
    public String digest(Message message) {
        String who = operatorId != null && operatorId.equals(ChatManager.Instance().getUserId()) ? "你" : operatorId;
        return who + "撤回了一条消息";
    }
}
