// Stand-in for the Wildfire IM client: a text message.
package cn.wildfirechat.message;

import cn.wildfirechat.model.QuoteInfo;

public class TextMessageContent extends MessageContent {
    public String content;
    public QuoteInfo quoteInfo;

    public TextMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return content;
    }
}
