// Stand-in for the Wildfire IM client: a conversation as the connected user sees it (last message, unread count, draft, top, silent) with the app's own fields.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationInfo {
    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();
    public int top;
    public boolean isSilent;
    // the app's own fields, filled from its user data
    public String nickname;
    public String headImgUrl;
    public boolean bigBusinessman;
}
