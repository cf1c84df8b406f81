// Stand-in for the Wildfire IM client: whether a user is online, that is connected on this device.
package cn.wildfirechat.model;

public class UserOnlineState {
    public String userId;
    public boolean online;

    public UserOnlineState(String userId, boolean online) {
        this.userId = userId;
        this.online = online;
    }
}
