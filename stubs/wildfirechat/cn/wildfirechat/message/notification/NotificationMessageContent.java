// Stand-in for the Wildfire IM client: the base of the notices shown in the middle of a conversation; stored, not counted as unread.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.PersistFlag;

public abstract class NotificationMessageContent extends MessageContent {
    @Override
    public PersistFlag getPersistFlag() {
        return PersistFlag.Persist;
    }
}
