// Stand-in for the Wildfire IM client: one message store in this process, shared by every user who connects on this device; send stores and tells the listeners, reads come from what was stored.
package cn.wildfirechat.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.messtype.FriendsInviteMessageContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.Conversation.ConversationType;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.model.UserOnlineState;

/**
 * The store holds each message once, as its sender sent it. A single chat that A sends to B is, for B, the
 * conversation with A. The messages that reached a user while away are handed to the receive listeners when that
 * user connects. Drafts, top, silent, read and clear marks are kept per user and conversation.
 */
public class ChatManager {
    private static final String TAG = "ChatManager";
    private static ChatManager instance;

    private final Application application;
    private final String host;
    private final String clientId;
    private String userId;
    private boolean logging;
    private String sendLogCommand;
    private long lastUid;
    private NewAddFriendLister addFriendLister;
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();

    private final List<Message> store = new ArrayList<>();
    private final Map<String, State> states = new HashMap<>();
    private final Map<String, Long> deliveredUid = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, Map<String, GroupMember>> groupMembers = new HashMap<>();
    /** The IM server's users, with the nicknames that the app's backend gave it; the server outlives this client. */
    private static final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();

    /** One user's marks on one conversation; the uids are those of the last message read, cleared or hidden. */
    private static class State {
        Conversation conversation;
        String draft;
        long draftTime;
        int top;
        boolean silent;
        long readUid;
        long clearedUid;
        long hiddenUid;
    }

    private ChatManager(Application application, String host) {
        this.application = application;
        this.host = host;
        SharedPreferences preferences = application.getSharedPreferences("wildfirechat", Context.MODE_PRIVATE);
        String id = preferences.getString("clientId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("clientId", id).apply();
        }
        clientId = id;
    }

    /** A new Application is a new process, so it starts an empty store. */
    public static synchronized void init(Application application, String host) {
        if (instance == null || instance.application != application) {
            instance = new ChatManager(application, host);
        }
    }

    public static synchronized ChatManager Instance() {
        if (instance == null) {
            throw new NotInitializedExecption();
        }
        return instance;
    }

    /** Logs each stored message to Logcat. */
    public void startLog() {
        logging = true;
    }

    /** A text equal to this command is not sent: it writes a summary of the store to Logcat instead. */
    public void setSendLogCommand(String command) {
        sendLogCommand = command;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        recallListeners.add(listener);
    }

    public void removeRecallMessageListener(OnRecallMessageListener listener) {
        recallListeners.remove(listener);
    }

    public void setAddFriendLister(NewAddFriendLister lister) {
        addFriendLister = lister;
    }

    /** Any user and token connect; the messages sent to the user since the last connect are then delivered. */
    public void connect(String userId, String token) {
        List<Message> arrived = new ArrayList<>();
        synchronized (this) {
            this.userId = userId;
            Long delivered = deliveredUid.get(userId);
            for (Message message : store) {
                if (message.messageUid > (delivered == null ? 0 : delivered) && !message.sender.equals(userId)) {
                    Message seen = view(message);
                    if (seen != null) {
                        arrived.add(seen);
                    }
                }
            }
            deliveredUid.put(userId, lastUid);
        }
        if (!arrived.isEmpty()) {
            deliver(arrived);
        }
    }

    /** There is no push to stop; clearSession forgets the user's drafts and marks on this device. */
    public synchronized void disconnect(boolean disablePush, boolean clearSession) {
        if (clearSession && userId != null) {
            states.keySet().removeIf(key -> key.startsWith(userId + "\n"));
        }
        userId = null;
    }

    public String getClientId() {
        return clientId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** This device is the server, so its clock is the server's. */
    public long getServerDeltaTime() {
        return 0;
    }

    public synchronized UserOnlineState getUserOnlineState(String userId) {
        return new UserOnlineState(userId, userId != null && userId.equals(this.userId));
    }

    /**
     * Stores the content (unless it is not to be persisted) as sent by the connected user and tells the receive
     * listeners. Without a connected user it fails and nothing is stored; a single chat whose target blacklisted
     * the sender fails and is not seen by the target.
     */
    public Message sendMessage(Conversation conversation, MessageContent content) {
        Message seen;
        synchronized (this) {
            Message message = sent(userId, conversation, content);
            if (userId == null) {
                message.status = MessageStatus.Send_Failure;
                return message;
            }
            if (sendLogCommand != null && content instanceof TextMessageContent
                    && sendLogCommand.equals(((TextMessageContent) content).content)) {
                Log.i(TAG, "host " + host + ", user " + userId + ", " + store.size() + " messages stored, " + states.size() + " conversation marks");
                message.status = MessageStatus.Sent;
                return message;
            }
            message.status = isBlockedBy(conversation) ? MessageStatus.Send_Failure : MessageStatus.Sent;
            if (content.getPersistFlag() == PersistFlag.No_Persist) {
                seen = message;
            } else {
                keep(message);
                seen = view(message);
            }
        }
        deliver(Collections.singletonList(seen));
        return seen;
    }

    /**
     * The IM server's own send, which the app's backend makes for a user (the order and entrust cards): stored as
     * sent by sender, and handed to the receive listeners on the main thread when the connected user sees it.
     */
    public void sendMessage(String sender, Conversation conversation, MessageContent content) {
        Message seen;
        synchronized (this) {
            Message message = sent(sender, conversation, content);
            message.status = MessageStatus.Sent;
            keep(message);
            seen = view(message);
        }
        if (seen != null) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(Collections.singletonList(seen)));
        }
    }

    /** The message that sender sends now. */
    private static Message sent(String sender, Conversation conversation, MessageContent content) {
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        message.sender = sender;
        message.direction = MessageDirection.Send;
        message.serverTime = System.currentTimeMillis();
        return message;
    }

    /** Stores a message under a new uid; its sender is now in its conversation. */
    private void keep(Message message) {
        Conversation conversation = message.conversation;
        message.messageId = message.messageUid = ++lastUid;
        store.add(message);
        state(message.sender, conversation);
        if (conversation.type != ConversationType.Single && conversation.type != ConversationType.SecretChat) {
            groupMembers.computeIfAbsent(conversation.target, id -> new LinkedHashMap<>())
                    .computeIfAbsent(message.sender, id -> new GroupMember(conversation.target, id));
        }
        if (logging) {
            Log.d(TAG, "stored " + message);
        }
    }

    /** The message's content becomes a RecallMessageContent for everyone; the recall listeners are told. */
    public void recallMessage(Message message) {
        Message seen;
        synchronized (this) {
            Message stored = stored(message.messageUid);
            if (stored == null) {
                return;
            }
            RecallMessageContent recall = new RecallMessageContent(userId, stored.messageUid);
            recall.originalSender = stored.sender;
            stored.content = recall;
            seen = view(stored);
        }
        for (OnRecallMessageListener listener : recallListeners) {
            listener.onRecallMessage(seen);
        }
    }

    /**
     * Up to count messages of the conversation, oldest first: those before fromIndex (a messageId; 0 is after the
     * newest) when before is true, else those after it.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count) {
        List<Message> all = messagesOf(conversation);
        List<Message> page = new ArrayList<>();
        if (before) {
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                if (fromIndex == 0 || all.get(i).messageId < fromIndex) {
                    page.add(0, all.get(i));
                }
            }
        } else {
            for (Message message : all) {
                if (page.size() < count && message.messageId > fromIndex) {
                    page.add(message);
                }
            }
        }
        return page;
    }

    /** The connected user's conversations of these types and lines (null: all), top ones first, then newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<ConversationType> types, List<Integer> lines) {
        Map<Conversation, Conversation> conversations = new LinkedHashMap<>();
        for (Message message : store) {
            Message seen = view(message);
            if (seen != null) {
                conversations.put(seen.conversation, seen.conversation);
            }
        }
        for (Map.Entry<String, State> entry : states.entrySet()) {
            if (entry.getKey().startsWith(userId + "\n") && entry.getValue().draft != null && !entry.getValue().draft.isEmpty()) {
                conversations.putIfAbsent(entry.getValue().conversation, entry.getValue().conversation);
            }
        }
        List<ConversationInfo> list = new ArrayList<>();
        for (Conversation conversation : conversations.keySet()) {
            if ((types != null && !types.contains(conversation.type)) || (lines != null && !lines.contains(conversation.line))) {
                continue;
            }
            ConversationInfo info = info(conversation);
            State state = states.get(key(userId, conversation));
            boolean hasDraft = info.draft != null && !info.draft.isEmpty();
            if (hasDraft || (info.lastMessage != null && info.lastMessage.messageUid > (state == null ? 0 : state.hiddenUid))) {
                list.add(info);
            }
        }
        list.sort((a, b) -> a.top != b.top ? Integer.compare(b.top, a.top) : Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /** The conversation as the connected user sees it, empty when nothing was stored for it. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        ConversationInfo info = info(conversation);
        info.conversation = conversation;
        return info;
    }

    /** The first message from others that the connected user has not read, 0 when there is none. */
    public synchronized long getFirstUnreadMessageId(Conversation conversation) {
        State state = states.get(key(userId, conversation));
        for (Message message : messagesOf(conversation)) {
            if (message.direction == MessageDirection.Receive && message.messageUid > (state == null ? 0 : state.readUid)) {
                return message.messageId;
            }
        }
        return 0;
    }

    /** Everything in the conversation is read by the connected user now. */
    public synchronized void clearUnreadStatus(Conversation conversation) {
        state(userId, conversation).readUid = lastUid;
    }

    /** For each other member of the conversation, the server time of the newest message of it that the member has read. */
    public synchronized Map<String, Long> getConversationRead(Conversation conversation) {
        Map<String, Long> read = new HashMap<>();
        List<String> others = new ArrayList<>();
        if (conversation.type == ConversationType.Single || conversation.type == ConversationType.SecretChat) {
            others.add(conversation.target);
        } else if (groupMembers.containsKey(conversation.target)) {
            others.addAll(groupMembers.get(conversation.target).keySet());
        }
        for (String other : others) {
            Conversation theirs = conversation.type == ConversationType.Single || conversation.type == ConversationType.SecretChat
                    ? new Conversation(conversation.type, userId, conversation.line) : conversation;
            State state = states.get(key(other, theirs));
            if (other.equals(userId) || state == null) {
                continue;
            }
            for (Message message : messagesOf(conversation)) {
                if (message.messageUid <= state.readUid) {
                    read.put(other, message.serverTime);
                }
            }
        }
        return read;
    }

    public synchronized void setConversationDraft(Conversation conversation, String draft) {
        State state = state(userId, conversation);
        state.draft = draft;
        state.draftTime = System.currentTimeMillis();
    }

    public synchronized void setConversationTop(Conversation conversation, int top) {
        state(userId, conversation).top = top;
    }

    public synchronized void setConversationSilent(Conversation conversation, boolean silent) {
        state(userId, conversation).silent = silent;
    }

    /** Hides the conversation from the list until a newer message comes; clearMsg also drops its messages for the user. */
    public synchronized void removeConversation(Conversation conversation, boolean clearMsg) {
        State state = state(userId, conversation);
        state.hiddenUid = lastUid;
        state.draft = null;
        if (clearMsg) {
            state.clearedUid = lastUid;
        }
    }

    /** A friend is a user with whom the connected user exchanged a friend request. */
    public synchronized boolean isMyFriend(String userId) {
        Conversation single = new Conversation(ConversationType.Single, userId);
        for (Message message : store) {
            if (message.content instanceof FriendsInviteMessageContent) {
                Message seen = view(message);
                if (seen != null && single.equals(seen.conversation)) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean isBlackListed(String userId) {
        return blacklists.getOrDefault(this.userId, Collections.emptySet()).contains(userId);
    }

    public synchronized void setBlackList(String userId, boolean isBlackListed) {
        Set<String> blacklist = blacklists.computeIfAbsent(this.userId, id -> new HashSet<>());
        if (isBlackListed) {
            blacklist.add(userId);
        } else {
            blacklist.remove(userId);
        }
    }

    /** The connected user's setting, null when it was never set. */
    public synchronized String getUserSetting(int scope, String key) {
        return settings.get(userId + "\n" + scope + "\n" + key);
    }

    public synchronized void setUserSetting(int scope, String key, String value) {
        settings.put(userId + "\n" + scope + "\n" + key, value);
    }

    public UserInfo getUserInfo(String userId) {
        synchronized (users) {
            return users.computeIfAbsent(userId, UserInfo::new);
        }
    }

    /** A user as seen in a group; this client keeps no names of a group's own, so it is the user. */
    public UserInfo getUserInfo(String userId, String groupId, boolean refresh) {
        return getUserInfo(userId);
    }

    /** The app's backend's word of a user's nickname, which the IM server keeps for every client. */
    public static void setUserInfo(String userId, String displayName) {
        synchronized (users) {
            users.computeIfAbsent(userId, UserInfo::new).displayName = displayName;
        }
    }

    public String getGroupMemberDisplayName(UserInfo userInfo) {
        return userInfo.displayName != null && !userInfo.displayName.isEmpty() ? userInfo.displayName : userInfo.uid;
    }

    public synchronized GroupInfo getGroupInfo(String groupId) {
        return groups.computeIfAbsent(groupId, GroupInfo::new);
    }

    /** The members of a group are those who sent to it, in the order they first did. */
    public synchronized List<GroupMember> getGroupMembers(String groupId) {
        return new ArrayList<>(groupMembers.getOrDefault(groupId, Collections.emptyMap()).values());
    }

    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        return groupMembers.getOrDefault(groupId, Collections.emptyMap()).get(memberId);
    }

    private void deliver(List<Message> messages) {
        for (OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceiveMessage(messages, false);
        }
        NewAddFriendLister lister = addFriendLister;
        for (Message message : messages) {
            if (lister != null && message.direction == MessageDirection.Receive && message.content instanceof FriendsInviteMessageContent) {
                lister.addCallBack(((FriendsInviteMessageContent) message.content).content);
            }
        }
    }

    private boolean isBlockedBy(Conversation conversation) {
        return conversation.type == ConversationType.Single
                && blacklists.getOrDefault(conversation.target, Collections.emptySet()).contains(userId);
    }

    private Message stored(long messageUid) {
        for (Message message : store) {
            if (message.messageUid == messageUid) {
                return message;
            }
        }
        return null;
    }

    private static String key(String userId, Conversation conversation) {
        return userId + "\n" + conversation.type + "\n" + conversation.target + "\n" + conversation.line;
    }

    /** The user's marks on the conversation, made on first use; the conversation given first is kept with its own fields. */
    private State state(String userId, Conversation conversation) {
        State state = states.computeIfAbsent(key(userId, conversation), key -> new State());
        if (state.conversation == null) {
            state.conversation = conversation;
        }
        return state;
    }

    /** A stored message as the connected user sees it, null when it is not in one of the user's conversations. */
    private Message view(Message message) {
        if (userId == null) {
            return null;
        }
        boolean mine = message.sender.equals(userId);
        Conversation conversation = message.conversation;
        if (!mine && (conversation.type == ConversationType.Single || conversation.type == ConversationType.SecretChat)) {
            if (!userId.equals(conversation.target) || message.status == MessageStatus.Send_Failure) {
                return null;
            }
            conversation = new Conversation(conversation.type, message.sender, conversation.line);
        }
        State state = states.get(key(userId, conversation));
        if (state != null && message.messageUid <= state.clearedUid) {
            return null;
        }
        Message seen = new Message();
        seen.messageId = message.messageId;
        seen.messageUid = message.messageUid;
        seen.conversation = state != null ? state.conversation : conversation;
        seen.sender = message.sender;
        seen.content = message.content;
        seen.serverTime = message.serverTime;
        seen.direction = mine ? MessageDirection.Send : MessageDirection.Receive;
        if (mine) {
            seen.status = message.status;
        } else {
            seen.status = state != null && message.messageUid <= state.readUid ? MessageStatus.Readed : MessageStatus.Unread;
        }
        return seen;
    }

    private List<Message> messagesOf(Conversation conversation) {
        List<Message> messages = new ArrayList<>();
        for (Message message : store) {
            Message seen = view(message);
            if (seen != null && conversation.equals(seen.conversation)) {
                messages.add(seen);
            }
        }
        return messages;
    }

    private ConversationInfo info(Conversation conversation) {
        State state = states.get(key(userId, conversation));
        ConversationInfo info = new ConversationInfo();
        info.conversation = state != null ? state.conversation : conversation;
        info.bigBusinessman = info.conversation.isBigBusinessman;
        for (Message message : messagesOf(conversation)) {
            info.lastMessage = message;
            info.timestamp = message.serverTime;
            MessageContent content = message.content;
            if (message.status == MessageStatus.Unread && content.getPersistFlag() == PersistFlag.Persist_And_Count) {
                if (content.mentionedType == MessageContent.MENTION_ALL) {
                    info.unreadCount.unreadMentionAll++;
                } else if (content.mentionedType == MessageContent.MENTION_USERS && content.mentionedTargets.contains(userId)) {
                    info.unreadCount.unreadMention++;
                } else {
                    info.unreadCount.unread++;
                }
            }
        }
        if (state != null) {
            info.draft = state.draft;
            info.timestamp = Math.max(info.timestamp, state.draft != null ? state.draftTime : 0);
            info.top = state.top;
            info.isSilent = state.silent;
        }
        return info;
    }
}
