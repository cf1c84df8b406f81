// Stand-in for the Wildfire IM client: the app's own apply-to-join-group notice message; content holds its JSON.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;

public class ApplyJoinQunMessageContent extends NotificationMessageContent {
    public String content;

    public ApplyJoinQunMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[申请入群]";
    }
}
