// Stand-in for AgentWeb: how a link to another app is handled.
package com.just.agentweb;

public final class DefaultWebClient {
    public enum OpenOtherPageWays {
        DISALLOW
    }

    private DefaultWebClient() {
    }
}
