/*
 * WebView subclass that applies a fixed set of settings when constructed, loads either a URL or
 * raw HTML, and registers a JavaScript bridge object under a shared name. setJsInterface builds an
 * MZYJsInterface and registers it as WEBVIEW_BRIDGE, which is the same name onDestroy removes. A
 * JsAccessEntrace is created on first request and cached per view. The two constructors that take
 * attributes pass the context through getFixedContext before the WebView sees it.
 */
package com.ralbelix.maiziyou.widget.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralbelix.maiziyou.helper.LogHelper;
import com.ralbelix.maiziyou.helper.ui.UIPackageInfoHelper;
import com.ralbelix.maiziyou.ui.MZYWebActivity;
import com.ralbelix.maiziyou.widget.toolbar.UIToolbar;
import com.ralbelix.maiziyou.widget.webview.bridging.JsAccessEntrace;
import com.ralbelix.maiziyou.widget.webview.bridging.JsAccessEntraceImpl;

public class MZYWebView extends WebView {

    public MZYWebView(Context context) {
        super(context);
        init(context);
    }

    public MZYWebView(Context context, AttributeSet attrs) {
        // The WebView receives the adjusted context, while init receives the original one; the
        // one-argument constructor skips this adjustment.
        super(getFixedContext(context), attrs);
        init(context);
    }

    public MZYWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setDefaultWebSettings();
    }

    /**
     * 设置默认的属性设置
     */
    public void setDefaultWebSettings() {
        WebSettings webSettings = getSettings();
        if (webSettings == null) {
            LogHelper.i("web setting is null...");
            return;
        }

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // https 页面不加载 http 内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);

        String userAgent = webSettings.getUserAgentString();
        // The result is the platform's default agent followed by " MZYApp/" and the app's version
        // name, which lets pages detect this host.
        webSettings.setUserAgentString(userAgent + " MZYApp/" + UIPackageInfoHelper.getVersionName());

        webSettings.setLoadsImagesAutomatically(true); //设置自动加载图片
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置应按缓存模式加载
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false); //避免在web网页有些图片不显示
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        webSettings.setBlockNetworkLoads(false); //允许网络加载

        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏水平垂直滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }


    public void setLoadUrl(String htmlContent) {
        if (htmlContent.startsWith("http") || htmlContent.startsWith("HTTP")) {
            loadUrl(htmlContent);//web页面
        } else {
            // Raw markup is loaded with a fixed base string and no history URL, so relative links
            // inside it do not resolve to a real site.
            loadDataWithBaseURL("网页", htmlContent, "text/html",
                    "utf-8", null);//本地Html代码
        }
        LogHelper.e(htmlContent);
    }


    /**
     * 设置js交互监听
     */
    public void setJsInterface(MZYWebActivity webActivity, UIToolbar toolbar, MZYWebView webView) {
        MZYJsInterface jsInterface = new MZYJsInterface(webActivity, toolbar, webView);

        // Page script reaches the methods of MZYJsInterface through a global named after
        // WEBVIEW_BRIDGE.
        setJsInterface(jsInterface, MZYWebView.WEBVIEW_BRIDGE);
    }

    /**
     * 设置js交互监听
     *
     * @param object
     * @param bridgeName
     */
    public void setJsInterface(Object object, String bridgeName) {
        // Rejects null, empty and whitespace-only names; for example "  " trims to empty, so the
        // name is logged and nothing is registered.
        if (TextUtils.isEmpty(bridgeName) || bridgeName.trim().isEmpty()) {
            LogHelper.i("js bridge is null...");
            return;
        }
        addJavascriptInterface(object, bridgeName);
    }

    /**
     * 添加js通道
     */
    private JsAccessEntrace mJsAccessEntrace = null;

    /**
     * Created on the first call and reused afterward; the null check is not synchronized.
     */
    public JsAccessEntrace getJsAccessEntrace() {
        if (mJsAccessEntrace == null) {
            mJsAccessEntrace = JsAccessEntraceImpl.getInstance(this);
        }
        return mJsAccessEntrace;
    }

    public static final String WEBVIEW_BRIDGE = "WebViewJavascriptBridge";

    private static Context getFixedContext(Context context) {
        // Only API 21 and 22 get a fresh configuration context; every other level uses the
        // caller's context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return context.createConfigurationContext(new Configuration());
        else
            return context;
    }

    public void removeJsInterface(String bridgeName) {
        removeJavascriptInterface(bridgeName);
    }

    public void reLoad() {
        reload();
    }

    /**
     * Removing the bridge takes effect only on the next page load, so loading about:blank right
     * after it drops the object from the page. The clients are then cleared so no more callbacks
     * reach the listener.
     */
    public void onDestroy() {
        removeJsInterface(MZYWebView.WEBVIEW_BRIDGE);
        this.removeAllViews();
        this.loadUrl("about:blank");
        this.stopLoading();
        this.setWebChromeClient(null);
        this.setWebViewClient(null);
    }

}
