// Stand-in for the Wildfire IM client: a request to sign in on a PC, which the user confirms on the phone.
package cn.wildfirechat.message.notification;

import cn.wildfirechat.message.Message;

public class PCLoginRequestMessageContent extends NotificationMessageContent {
    @Override
    public String digest(Message message) {
        return "[PC登录请求]";
    }
}
