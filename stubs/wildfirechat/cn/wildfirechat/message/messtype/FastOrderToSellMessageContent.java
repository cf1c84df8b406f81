// Stand-in for the Wildfire IM client: the app's own fast order to sell message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class FastOrderToSellMessageContent extends MessageContent {
    public String content;

    public FastOrderToSellMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[快捷出售]";
    }
}
