// Stand-in for the Wildfire IM client: whether the connected user sent or received a message.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send,
    Receive
}
