// Stand-in for the Wildfire IM client: the app's own red-envelope-taken notice message; content holds its JSON.
package cn.wildfirechat.message;

import cn.wildfirechat.message.notification.NotificationMessageContent;

public class RedEnvelopeTakeMessageContent extends NotificationMessageContent {
    public String content;

    public RedEnvelopeTakeMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[红包已领取]";
    }
}
