// Stand-in for the Wildfire IM client: the app's own order payment message; content holds its JSON.
package cn.wildfirechat.message.messtype;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;

public class OrderPayMessageContent extends MessageContent {
    public String content;

    public OrderPayMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[订单支付]";
    }
}
