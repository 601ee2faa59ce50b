// Stand-in for the YwSDK offer-wall SDK (an ad service, not rebuilt): keeps what it is given; context is the
// Application it was initialised with.
package com.component.dly.xzzq_ywsdk;

import android.app.Application;

public class YwSDK {
    public static Application context;
    public static String appSecret;
    public static String appId;
    public static String mediaUserId;
    public static String oaid;
    public static boolean debugMode;

    public static void init(Application app, String appSecret, String appId, String mediaUserId, String oaid) {
        context = app;
        YwSDK.appSecret = appSecret;
        YwSDK.appId = appId;
        YwSDK.mediaUserId = mediaUserId;
        YwSDK.oaid = oaid;
    }

    public static void setDebugMode() {
        debugMode = true;
    }

    public static void refreshOaid(String oaid) {
        YwSDK.oaid = oaid;
    }

    public static void refreshMediaUserId(String userId) {
        mediaUserId = userId;
    }

    /** True once init has been called. */
    public static boolean checkInit() {
        return context != null;
    }
}
