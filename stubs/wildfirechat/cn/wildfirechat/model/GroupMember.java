// Stand-in for the Wildfire IM client: a member of a group and the member's role.
package cn.wildfirechat.model;

public class GroupMember {

    public enum GroupMemberType {
        Normal,
        Manager,
        Owner,
        Allowed
    }

    public String groupId;
    public String memberId;
    public GroupMemberType type = GroupMemberType.Normal;

    public GroupMember(String groupId, String memberId) {
        this.groupId = groupId;
        this.memberId = memberId;
    }
}
