/*
 * Chrome client that forwards load progress to an IWebPageListener and keeps the latest page title
 * for later lookup.
 */
package com.ralbelix.maiziyou.widget.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 处理JavaScript的对话框、网站图标、网站标题、和加载进度等。
 */
public class MZYWebChromeClient extends WebChromeClient {

    public static int FILECHOOSER_RESULTCODE = 1;
    public static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Starts empty, so getTitle called before any title arrives returns a single space.
     */
    private String title = "";
    private IWebPageListener mIWebPageListener;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public MZYWebChromeClient(IWebPageListener listener) {
        this.mIWebPageListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mIWebPageListener != null) {
            mIWebPageListener.progressChanged(newProgress);
        }
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.title = title;
    }

    public String getTitle() {
        // Always appends a trailing space, for example "Home" becomes "Home ".
        return title + " ";
    }
}
