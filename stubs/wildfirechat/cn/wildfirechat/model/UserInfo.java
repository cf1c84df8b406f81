// Stand-in for the Wildfire IM client: a user the client has met; the display name is the user id unless one is set.
package cn.wildfirechat.model;

public class UserInfo {
    public String uid;
    public String displayName;

    public UserInfo(String uid) {
        this.uid = uid;
    }
}
