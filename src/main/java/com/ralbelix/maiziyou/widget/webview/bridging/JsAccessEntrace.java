package com.ralbelix.maiziyou.widget.webview.bridging;

/**
 * 调用H5的js方法
 */
public interface JsAccessEntrace {

    /**
     * 调用页面的js方法，参数按字符串传入
     */
    void quickCallJs(String method, String... params);
}
