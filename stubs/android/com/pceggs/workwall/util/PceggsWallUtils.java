// Stand-in for the PceggsWallUtils offer-wall SDK (an ad service, not rebuilt): keeps what it is given and
// "opens" the wall by logging and toasting the user id and app id.
package com.pceggs.workwall.util;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

public class PceggsWallUtils {
    public static Application context;
    public static String authorities;
    public static String appId;
    public static String appSecret;
    public static String userId;
    public static String oaid;
    public static String deviceId;

    public static void init(Application app) {
        context = app;
    }

    public static void setAuthorities(String fileProviderAuthority) {
        authorities = fileProviderAuthority;
    }

    public static void loadAd(Activity activity, String appId, String appSecret, String userId, String oaid,
                              String deviceId) {
        PceggsWallUtils.appId = appId;
        PceggsWallUtils.appSecret = appSecret;
        PceggsWallUtils.userId = userId;
        PceggsWallUtils.oaid = oaid;
        PceggsWallUtils.deviceId = deviceId;
        String text = "PceggsWallUtils 任务墙已打开\n用户ID：" + userId + "\n应用ID：" + appId;
        Log.i("PceggsWallUtils", text + " device=" + deviceId);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
