// Stand-in for the Wildfire IM client: a file message, named after the file.
package cn.wildfirechat.message;

import java.io.File;

public class FileMessageContent extends MediaMessageContent {
    public String name;

    public FileMessageContent(String localPath) {
        super(localPath);
        name = new File(localPath).getName();
    }

    @Override
    public String digest(Message message) {
        return "[文件]" + name;
    }
}
