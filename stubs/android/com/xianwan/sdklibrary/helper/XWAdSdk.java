// Stand-in for the XWAdSdk offer-wall SDK (an ad service, not rebuilt): keeps what it is given.
package com.xianwan.sdklibrary.helper;

import android.app.Application;

public class XWAdSdk {
    public static Application context;
    public static String appId;
    public static String appSecret;
    public static boolean showLog;

    public static void init(Application app, String appId, String appSecret) {
        context = app;
        XWAdSdk.appId = appId;
        XWAdSdk.appSecret = appSecret;
    }

    public static void showLOG(boolean show) {
        showLog = show;
    }
}
