// Stand-in for the Wildfire IM client: the app's own buy-it-now order message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class BuyItNowMessageContent extends MessageContent {
    public String content;

    public BuyItNowMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[立即购买]";
    }
}
