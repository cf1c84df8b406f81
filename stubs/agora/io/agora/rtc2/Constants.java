// Stand-in for Agora RTC: the role and profile constants the app joins with.
package io.agora.rtc2;

public final class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;

    private Constants() {
    }
}
