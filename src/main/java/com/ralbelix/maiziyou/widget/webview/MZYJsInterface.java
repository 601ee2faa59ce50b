/*
 * Object exposed to page JavaScript, whose annotated methods run when page script calls them.
 * Every request except toasts is forwarded to a JsInterfaceProxyEvent built in the constructor
 * from the activity, toolbar and web view. Download notifications arrive as JSON and are
 * deserialized into a package entity before forwarding. Action calls are dispatched by name, and
 * toasts go straight to the toast helper.
 */
package com.ralbelix.maiziyou.widget.webview;

import android.webkit.JavascriptInterface;

import com.ralbelix.maiziyou.bean.entity.MZYPackageManageEntity;
import com.ralbelix.maiziyou.helper.GsonHelper;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIToastHelper;
import com.ralbelix.maiziyou.ui.MZYWebActivity;
import com.ralbelix.maiziyou.widget.toolbar.UIToolbar;
import com.ralbelix.maiziyou.widget.webview.js.IProxyJsEventListener;
import com.ralbelix.maiziyou.widget.webview.js.JsInterfaceProxyEvent;

/**
 * MZY Web JS接口
 */
public class MZYJsInterface {

    private IProxyJsEventListener listener;
    private final JsInterfaceProxyEvent mProxyListener;

    public MZYJsInterface(
            MZYWebActivity activity, UIToolbar toolbar, MZYWebView view) {
        mProxyListener = new JsInterfaceProxyEvent(activity, toolbar, view);
        setJsCallBack(mProxyListener);
    }

    private void setJsCallBack(IProxyJsEventListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked by page script on a WebView background thread rather than the main thread, so any
     * view work done by the listener has to be moved onto the main thread.
     */
    @JavascriptInterface
    public void outNotifyFun(String data) {
        //解析下载事件并交给监听处理
        MZYPackageManageEntity downloadEntity = GsonHelper.deser(data, MZYPackageManageEntity.class);
        if (listener != null) {
            listener.onDealDownloadEvent(downloadEntity);
        }

    }

    /**
     * 获取设备基本信息
     */
    @JavascriptInterface
    public void deviceFun() {
        if (listener != null) {
            listener.onGetBasicDeviceInfos();
        }
    }

    /**
     * Each name is tested in its own if and unknown names are ignored; for example
     * ("Call_QQGroup", p) becomes openQQUI("group", p), while "Call_QQ" passes "chat" instead.
     */
    @JavascriptInterface
    public void CallAndroidAction(String actionName, String param) {

        if (StringHelper.isEquals(actionName, "Call_QQ")) {
            //加qq/评论
            if (listener != null) {
                listener.openQQUI("chat", param);
            }

        }
        if (StringHelper.isEquals(actionName, "Call_QQGroup")) {
            //加qq群
            if (listener != null) {
                listener.openQQUI("group", param);
            }

        }

        if (StringHelper.isEquals(actionName, "Call_Browser")) {
            //跳转浏览器
            if (listener != null) {
                listener.openBrowser(param);
            }
        }
    }

    @JavascriptInterface
    public void showToast(String msg) {
        UIToastHelper.toast(msg);
    }
}
