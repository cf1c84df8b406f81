// Stand-in for the Wildfire IM client: the base of every message content: its one-line digest, whether it is stored and counted, and whom it mentions.
package cn.wildfirechat.message;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.core.PersistFlag;

public abstract class MessageContent {
    public static final int MENTION_USERS = 1;
    public static final int MENTION_ALL = 2;

    /** 0: nobody, MENTION_USERS: the users in mentionedTargets, MENTION_ALL: every member. */
    public int mentionedType;
    public List<String> mentionedTargets = new ArrayList<>();

    public PersistFlag getPersistFlag() {
        return PersistFlag.Persist_And_Count;
    }

    public abstract String digest(Message message);
}
