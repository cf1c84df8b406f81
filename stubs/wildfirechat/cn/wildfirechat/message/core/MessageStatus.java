// Stand-in for the Wildfire IM client: the state of a message (sent ones: sending, sent, failed; received ones: unread, read).
package cn.wildfirechat.message.core;

public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Unread,
    Readed
}
