// Stand-in for the Wildfire IM client: an image message.
package cn.wildfirechat.message;

public class ImageMessageContent extends MediaMessageContent {
    public ImageMessageContent(String localPath) {
        super(localPath);
    }

    @Override
    public String digest(Message message) {
        return "[图片]";
    }
}
