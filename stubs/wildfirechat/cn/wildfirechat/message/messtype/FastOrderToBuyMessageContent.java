// Stand-in for the Wildfire IM client: the app's own fast order to buy message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class FastOrderToBuyMessageContent extends MessageContent {
    public String content;

    public FastOrderToBuyMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[快捷购买]";
    }
}
