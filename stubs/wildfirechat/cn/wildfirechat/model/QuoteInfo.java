// Stand-in for the Wildfire IM client: the message a reply quotes, kept by its uid, sender and digest.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class QuoteInfo {
    public long messageUid;
    public String userId;
    public String messageDigest;

    public static QuoteInfo initWithMessage(Message message) {
        QuoteInfo info = new QuoteInfo();
        info.messageUid = message.messageUid;
        info.userId = message.sender;
        info.messageDigest = message.digest();
        return info;
    }
}
