// Stand-in for the Wildfire IM client: the app's own joined-group notice message; content holds its JSON.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;

public class JoinQunMessageContent extends NotificationMessageContent {
    public String content;

    public JoinQunMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[加入群聊]";
    }
}
