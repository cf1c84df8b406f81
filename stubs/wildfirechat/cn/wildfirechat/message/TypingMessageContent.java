// Stand-in for the Wildfire IM client: tells the other side that the user is typing; never stored.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.PersistFlag;

public class TypingMessageContent extends MessageContent {
    @Override
    public PersistFlag getPersistFlag() {
        return PersistFlag.No_Persist;
    }

    @Override
    public String digest(Message message) {
        return "";
    }
}
