// Stand-in for the XQAdSdk offer-wall SDK (an ad service, not rebuilt): keeps what it is given.
package com.xiqu.sdklibrary.helper;

import android.app.Application;

public class XQAdSdk {
    public static Application context;
    public static String appId;
    public static String appSecret;
    public static boolean showLog;

    public static void init(Application app, String appId, String appSecret) {
        context = app;
        XQAdSdk.appId = appId;
        XQAdSdk.appSecret = appSecret;
    }

    public static void showLOG(boolean show) {
        showLog = show;
    }
}
