// Stand-in for the Wildfire IM client: a content that carries a file, by its path on this device and, once uploaded, its URL.
package cn.wildfirechat.message;

public abstract class MediaMessageContent extends MessageContent {
    public String localPath;
    public String remoteUrl;

    protected MediaMessageContent(String localPath) {
        this.localPath = localPath;
    }
}
