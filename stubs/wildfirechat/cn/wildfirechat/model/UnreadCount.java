// Stand-in for the Wildfire IM client: a conversation's unread messages; each one counts once, as a mention of the user, a mention of all, or plain.
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;
    public int unreadMention;
    public int unreadMentionAll;
}
