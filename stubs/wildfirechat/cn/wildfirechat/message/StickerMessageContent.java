// Stand-in for the Wildfire IM client: a sticker message.
package cn.wildfirechat.message;

public class StickerMessageContent extends MediaMessageContent {
    public StickerMessageContent(String localPath) {
        super(localPath);
    }

    @Override
    public String digest(Message message) {
        return "[动画表情]";
    }
}
