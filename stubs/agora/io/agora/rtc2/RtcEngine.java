// Stand-in for Agora RTC (native voice engine): joins and leaves a channel on this device alone and reports the local user to the handler; no audio goes anywhere.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler events = new Handler(Looper.getMainLooper());
    private String channelId;
    private int nextStreamId = 1;
    private boolean localAudioEnabled = true;
    private boolean remoteAudioMuted;
    private final java.util.Map<Integer, Integer> playbackVolumes = new java.util.HashMap<>();

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /** Joins at once: the local user is the only one in the channel. */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        this.channelId = channelId;
        events.post(() -> {
            if (handler != null) handler.onJoinChannelSuccess(channelId, uid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) return 0;
        channelId = null;
        events.post(() -> {
            if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        });
        return 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return channelId == null ? -7 : nextStreamId++;
    }

    /** No other user is in a local channel, so nobody receives the message. */
    public int sendStreamMessage(int streamId, byte[] message) {
        return channelId == null || streamId <= 0 || streamId >= nextStreamId ? -2 : 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    /** Sets how loud one remote user plays here (0-400, 100 as sent); kept per user. */
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        if (volume < 0 || volume > 400) return -2;
        playbackVolumes.put(uid, volume);
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }
}
