/*
 * Carries out the native side of page events for MZYWebActivity. Downloads are handed to the
 * activity on the UI thread. Device details are gathered into JSON and sent back to the page
 * through the web view's JavaScript bridge. QQ and browser links are opened with ACTION_VIEW
 * intents, with a toast when no installed app can handle them.
 */
package com.ralbelix.maiziyou.widget.webview.js;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralbelix.maiziyou.MZYSDKHelper;
import com.ralbelix.maiziyou.bean.entity.MZYPackageManageEntity;
import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIDeviceHelper;
import com.ralbelix.maiziyou.helper.ui.UIPackageInfoHelper;
import com.ralbelix.maiziyou.helper.ui.UIToastHelper;
import com.ralbelix.maiziyou.ui.MZYWebActivity;
import com.ralbelix.maiziyou.widget.toolbar.UIToolbar;
import com.ralbelix.maiziyou.widget.webview.MZYWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5事件的处理，js接口在子线程回调，这里切回主线程
 */
public class JsInterfaceProxyEvent implements IProxyJsEventListener {

    private final MZYWebActivity mActivity;
    private final MZYWebView mWebView;

    public JsInterfaceProxyEvent(MZYWebActivity activity, UIToolbar toolbar, MZYWebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    @Override
    public void onDealDownloadEvent(MZYPackageManageEntity entity) {
        // A null entity never reaches the activity; the user gets a toast instead.
        if (entity == null) {
            UIToastHelper.toast("下载信息有误");
            return;
        }
        // Posted with runOnUiThread so startDownload runs on the UI thread, whatever thread the
        // page event arrives on.
        mActivity.runOnUiThread(() -> mActivity.startDownload(entity));
    }

    /**
     * 设备信息以JSON字符串交给页面的 deviceFunCallback
     */
    @Override
    public void onGetBasicDeviceInfos() {
        JSONObject info = new JSONObject();
        try {
            info.put("imei", UIDeviceHelper.getIMEI(MZYSDKHelper.applicationContext));
            info.put("msa_oa_id", Config.MSA_OA_ID);
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("ver", UIPackageInfoHelper.getVersionName());
            info.put("packagename", UIPackageInfoHelper.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page receives one string argument, the JSON text; quickCallJs posts the call onto
        // the WebView's thread.
        mWebView.getJsAccessEntrace().quickCallJs("deviceFunCallback", info.toString());
    }

    @Override
    public void openQQUI(String kind, String param) {
        String url;
        // Any kind other than group, including an unknown one, opens a private chat.
        if (StringHelper.isEquals(kind, "group")) {
            url = "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=" + param;
        } else {
            url = "mqqwpa://im/chat?chat_type=wpa&uin=" + param;
        }
        startView(url, "请先安装QQ");
    }

    @Override
    public void openBrowser(String url) {
        startView(url, "没有可以打开链接的浏览器");
    }

    private void startView(String url, String failTip) {
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            UIToastHelper.toast(failTip);
        }
    }
}
