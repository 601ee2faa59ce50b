// Stand-in for the YmConfig novel-reader SDK (an ad service, not rebuilt): keeps what it is given and "opens"
// the reader by logging and toasting the user id and app id.
package com.iBookStar.views;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class YmConfig {
    public static Context context;
    public static String appId;
    public static String outUserId;

    public static void initNovel(Context context, String appId) {
        YmConfig.context = context.getApplicationContext();
        YmConfig.appId = appId;
    }

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
        String text = "YmConfig 小说阅读已打开\n用户ID：" + outUserId + "\n应用ID：" + appId;
        Log.i("YmConfig", text);
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
