/*
 * Builds one WebView with JavaScript enabled, adds it to the given parent, and loads URLs and
 * lifecycle calls straight into it.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the AgentWeb library: a plain WebView in the given parent.
 */
public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public static class Builder {
        private final WebView mWebView;

        Builder(Activity activity) {
            mWebView = new WebView(activity);
            mWebView.getSettings().setJavaScriptEnabled(true);
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            parent.addView(mWebView, params);
            return this;
        }

        /**
         * Unlike AgentWeb, no progress indicator is drawn, and the color is ignored.
         */
        public Builder useDefaultIndicator(int color) {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            mWebView.setWebViewClient(client);
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            mWebView.setWebChromeClient(client);
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(mWebView);
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.destroy();
        }
    }
}
