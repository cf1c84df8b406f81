// Stand-in for the Wildfire IM client: a video message.
package cn.wildfirechat.message;

public class VideoMessageContent extends MediaMessageContent {
    public VideoMessageContent(String localPath) {
        super(localPath);
    }

    @Override
    public String digest(Message message) {
        return "[视频]";
    }
}
