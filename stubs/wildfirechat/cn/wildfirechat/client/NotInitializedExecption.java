// Stand-in for the Wildfire IM client: thrown by ChatManager.Instance() before ChatManager.init has run.
package cn.wildfirechat.client;

public class NotInitializedExecption extends IllegalStateException {
    public NotInitializedExecption() {
        super("ChatManager.init has not run");
    }
}
