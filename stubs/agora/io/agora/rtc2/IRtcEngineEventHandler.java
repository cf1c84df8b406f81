// Stand-in for Agora RTC: the engine's event callbacks that the app overrides.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
    }

    public static class AudioVolumeInfo {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onActiveSpeaker(int uid) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
