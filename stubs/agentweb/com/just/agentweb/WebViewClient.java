// Stand-in for AgentWeb: the page client the app subclasses; it keeps links of other schemes out of the page.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        // DISALLOW opens no other app, so an unknown scheme is either swallowed or left to the WebView.
        return !web && (interceptUnknownUrl || openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW);
    }
}
