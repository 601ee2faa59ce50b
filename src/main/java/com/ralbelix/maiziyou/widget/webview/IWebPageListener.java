/*
 * Callbacks from the web clients to their host for title, loading progress and non-web URLs.
 */
package com.ralbelix.maiziyou.widget.webview;

public interface IWebPageListener {

    void hasTitle(String title);

    void showProgressBar();

    void hideProgressBar();

    void progressChanged(int newProgress);

    //拦截处理intent url
    boolean onIntentExternal(String url);
}
