// Stand-in for the Wildfire IM client: a group, by its id (target); mute 1 lets only the owner, managers and allowed members speak.
package cn.wildfirechat.model;

public class GroupInfo {
    public String target;
    public int mute;

    public GroupInfo(String target) {
        this.target = target;
    }
}
