/*
 * Web view client that routes navigation by scheme and reports page start and finish to an
 * IWebPageListener as progress bar show and hide. HTTP and HTTPS links stay in the view through
 * the default handling. Intent-scheme links and any other scheme are handed to the listener's
 * onIntentExternal.
 */
package com.ralbelix.maiziyou.widget.webview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.helper.LogHelper;

/**
 * MZY WebView Client
 */
public class MZYWebViewClient extends WebViewClient {

    private IWebPageListener mIWebPageListener;

    public MZYWebViewClient(IWebPageListener listener) {
        this.mIWebPageListener = listener;
    }

    /**
     * 重写shouldOverrideUrlLoading方法
     * 使点击链接后不使用其他的浏览器打开
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default implementation returns false, so the WebView loads the page itself. A null
        // url would throw here.
        if (url.startsWith(Config.HTTP_SCHEME) || url.startsWith(Config.HTTPS_SCHEME)) {
            return super.shouldOverrideUrlLoading(view, url);
        } else if (url.startsWith(Config.INTENT_SCHEME)) {
            this.handleIntentUrl(url);
            // Returns true whatever the listener does, so the view never tries to load an intent
            // URL itself.
            return true;
        } else {
            if (this.mIWebPageListener != null) {
                // The listener decides: returning false lets the WebView attempt the URL itself,
                // and with no listener the WebView always attempts it.
                return this.mIWebPageListener.onIntentExternal(url);
            } else {
                return false;
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.mIWebPageListener != null) {
            this.mIWebPageListener.showProgressBar();
        }
    }

    /**
     * 重写onPageFinished方法
     * 在网页加载完成后此方法将会被回调
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        LogHelper.e("onPageFinished");
        if (this.mIWebPageListener != null) {
            this.mIWebPageListener.hideProgressBar();
        }
    }

    private void handleIntentUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith(Config.INTENT_SCHEME)) {
                if (this.mIWebPageListener != null) {
                    this.mIWebPageListener.onIntentExternal(url);
                }
            }
        } catch (Throwable e) {
            if (LogHelper.isDebug()) {
                e.printStackTrace();
            }
        }
    }
}
