// Stand-in for the Wildfire IM client: the app's own join-community message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class JoinCommunityMessageContent extends MessageContent {
    public String content;

    public JoinCommunityMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[加入社区]";
    }
}
