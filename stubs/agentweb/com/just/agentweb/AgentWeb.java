// Stand-in for AgentWeb: a real android.webkit.WebView with a progress bar, put in the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webCreator = new WebCreator();
        this.webLifeCycle = new WebLifeCycle();
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class WebLifeCycle {
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebChromeClient webChromeClient = new WebChromeClient();
        private WebViewClient webViewClient = new WebViewClient();
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webViewClient.openOtherPageWays = openOtherPageWays;
            webViewClient.interceptUnknownUrl = interceptUnknownUrl;
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (indicatorColor != null) {
                ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
                webChromeClient.indicator = indicator;
            }
            parent.addView(frame, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
