// Stand-in for the Wildfire IM client: the app's own red envelope message; content holds its JSON.
package cn.wildfirechat.message;

public class RedEnvelopeMessageContent extends MessageContent {
    public String content;

    public RedEnvelopeMessageContent(String content) {
        this.content = content;
    }

    @Override
    public String digest(Message message) {
        return "[红包]";
    }
}
