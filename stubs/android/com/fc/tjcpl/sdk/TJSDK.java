// Stand-in for the TJSDK offer-wall SDK (an ad service, not rebuilt): keeps what it is given and "shows" the
// wall by logging and toasting the user id and app id.
package com.fc.tjcpl.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class TJSDK {
    public static String appId;
    public static String appSecret;
    public static String userId;

    public static void init(String appId, String appSecret, String userId) {
        TJSDK.appId = appId;
        TJSDK.appSecret = appSecret;
        TJSDK.userId = userId;
    }

    public static void show(Activity activity) {
        String text = "TJSDK 任务墙已打开\n用户ID：" + userId + "\n应用ID：" + appId;
        Log.i("TJSDK", text);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
