// Stand-in for the Wildfire IM client: told of a recalled message, whose content is now a RecallMessageContent.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnRecallMessageListener {
    void onRecallMessage(Message message);
}
