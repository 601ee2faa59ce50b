// Stand-in for the TooMee offer-wall SDK (an ad service, not rebuilt): keeps what it is given and "starts" the
// wall by logging and toasting the user id and app id (mid).
package com.toomee.mengplus.manager;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.toomee.mengplus.common.widget.TooMeeImageLoader;

public class TooMeeManager {
    public static String mid;
    public static String userId;
    public static String token;
    public static String deviceId;
    public static TooMeeImageLoader imageLoader;

    public static void init(Activity activity, String mid, String userId, String token, String deviceId,
                            TooMeeImageLoader imageLoader) {
        TooMeeManager.mid = mid;
        TooMeeManager.userId = userId;
        TooMeeManager.token = token;
        TooMeeManager.deviceId = deviceId;
        TooMeeManager.imageLoader = imageLoader;
    }

    public static void start(Activity activity) {
        String text = "TooMeeManager 任务墙已打开\n用户ID：" + userId + "\n应用ID：" + mid;
        Log.i("TooMeeManager", text + " device=" + deviceId);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
