// Stand-in for the Wildfire IM client: the app's own community helper message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class CommunityHelperMessageContent extends MessageContent {
    public String content;

    public CommunityHelperMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[社区助手]";
    }
}
