/*
 * Calls a named function in a WebView page, passing each argument as a quoted JavaScript string
 * literal.
 */
package com.ralbelix.maiziyou.widget.webview.bridging;

import android.webkit.WebView;

import org.json.JSONObject;

public class JsAccessEntraceImpl implements JsAccessEntrace {

    private final WebView mWebView;

    public static JsAccessEntraceImpl getInstance(WebView webView) {
        return new JsAccessEntraceImpl(webView);
    }

    private JsAccessEntraceImpl(WebView webView) {
        mWebView = webView;
    }

    /**
     * 拼成 method("p1","p2") 在主线程执行，可从任意线程调用
     */
    @Override
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) js.append(',');
            // JSONObject.quote escapes quotes and backslashes, so quickCallJs("f", "x", "y")
            // builds f("x","y"); with no params it builds f().
            js.append(JSONObject.quote(params[i]));
        }
        js.append(')');
        // evaluateJavascript has to run on the WebView's thread, hence post; the script's result
        // is discarded.
        mWebView.post(() -> mWebView.evaluateJavascript(js.toString(), null));
    }
}
