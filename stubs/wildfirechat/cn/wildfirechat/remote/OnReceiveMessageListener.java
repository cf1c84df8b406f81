// Stand-in for the Wildfire IM client: told of each message sent, and of the messages that reached a user while away, on connect.
package cn.wildfirechat.remote;

import java.util.List;

import cn.wildfirechat.message.Message;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
