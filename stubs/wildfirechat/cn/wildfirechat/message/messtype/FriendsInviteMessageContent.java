// Stand-in for the Wildfire IM client: the app's own friend request message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class FriendsInviteMessageContent extends MessageContent {
    public String content;

    public FriendsInviteMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[好友申请]";
    }
}
