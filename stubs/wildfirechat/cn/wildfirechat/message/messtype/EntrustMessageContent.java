// Stand-in for the Wildfire IM client: the app's own entrust (delegated order) message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class EntrustMessageContent extends MessageContent {
    public String content;

    public EntrustMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[委托]";
    }
}
