// Stand-in for Agora RTC: the options of a channel join.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
}
