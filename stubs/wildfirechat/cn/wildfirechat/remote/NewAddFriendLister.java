// Stand-in for the Wildfire IM client: told, with the request's content, when a friend request (FriendsInviteMessageContent) reaches the connected user.
package cn.wildfirechat.remote;

public interface NewAddFriendLister {
    void addCallBack(String msg);
}
