// Stand-in for the Wildfire IM client: the app's own customer-service work order message; content holds its JSON.
package cn.wildfirechat.message;

public class KeFuOrderMessageContent extends MessageContent {
    public String content;

    public KeFuOrderMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[客服工单]";
    }
}
