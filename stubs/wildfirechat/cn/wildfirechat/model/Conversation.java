// Stand-in for the Wildfire IM client: a conversation (type, target, line) with the app's own fields; equal when type, target and line are.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Conversation implements Parcelable {

    public enum ConversationType {
        Single,
        Group,
        ChatRoom,
        SecretChat;

        public int getValue() {
            return ordinal();
        }
    }

    public ConversationType type;
    public String target;
    public int line;
    // the app's own fields
    public boolean isBigBusinessman;
    public boolean isKf;
    public String qunId;
    public String channelId;
    public String groupLeaderId;

    public Conversation() {
    }

    public Conversation(ConversationType type, String target) {
        this(type, target, 0);
    }

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }

    public Conversation(ConversationType type, String target, boolean isBigBusinessman) {
        this(type, target, 0);
        this.isBigBusinessman = isBigBusinessman;
    }

    public Conversation(ConversationType type, String target, boolean isBigBusinessman, boolean isKf) {
        this(type, target, isBigBusinessman);
        this.isKf = isKf;
    }

    public Conversation(ConversationType type, String target, boolean isBigBusinessman, boolean isKf, String qunId) {
        this(type, target, isBigBusinessman, isKf);
        this.qunId = qunId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Conversation)) {
            return false;
        }
        Conversation other = (Conversation) o;
        return type == other.type && line == other.line && Objects.equals(target, other.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, target, line);
    }

    @Override
    public String toString() {
        return "Conversation{type=" + type + ", target=" + target + ", line=" + line + ", isBigBusinessman=" + isBigBusinessman
                + ", isKf=" + isKf + ", qunId=" + qunId + ", channelId=" + channelId + ", groupLeaderId=" + groupLeaderId + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(target);
        dest.writeInt(line);
        dest.writeInt(isBigBusinessman ? 1 : 0);
        dest.writeInt(isKf ? 1 : 0);
        dest.writeString(qunId);
        dest.writeString(channelId);
        dest.writeString(groupLeaderId);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            Conversation conversation = new Conversation();
            int type = in.readInt();
            conversation.type = type < 0 ? null : ConversationType.values()[type];
            conversation.target = in.readString();
            conversation.line = in.readInt();
            conversation.isBigBusinessman = in.readInt() != 0;
            conversation.isKf = in.readInt() != 0;
            conversation.qunId = in.readString();
            conversation.channelId = in.readString();
            conversation.groupLeaderId = in.readString();
            return conversation;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
