// Stand-in for the Wildfire IM client: whether a message content is stored, and whether it counts as unread.
package cn.wildfirechat.message.core;

public enum PersistFlag {
    No_Persist,
    Persist,
    Persist_And_Count
}
