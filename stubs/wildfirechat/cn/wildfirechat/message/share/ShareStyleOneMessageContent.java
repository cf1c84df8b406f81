// Stand-in for the Wildfire IM client: the app's own shared card message; content holds its JSON.
package cn.wildfirechat.message.share;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class ShareStyleOneMessageContent extends MessageContent {
    public String content;

    public ShareStyleOneMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[分享]";
    }
}
