package com.ralbelix.maiziyou.widget.webview;

public interface IWebPageListener {

    void hasTitle(String title);

    void showProgressBar();

    void hindProgressBar();

    void progressChanged(int newProgress);

    //拦截处理intent url
    boolean onIntentExternal(String url);
}
