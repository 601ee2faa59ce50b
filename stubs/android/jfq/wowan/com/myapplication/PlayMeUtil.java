// Stand-in for the PlayMeUtil offer-wall SDK (an ad service, not rebuilt): keeps what it is given and "opens"
// the wall by logging and toasting the user id and app id.
package jfq.wowan.com.myapplication;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

public class PlayMeUtil {
    public static Application context;
    public static String authority;
    public static String appId;
    public static String userId;
    public static String imei;
    public static String oaid;
    public static String appSecret;

    public static void init(Application app, String fileProviderAuthority) {
        context = app;
        authority = fileProviderAuthority;
    }

    public static void openIndex(Activity activity, String appId, String userId, String imei, String oaid,
                                 String appSecret) {
        PlayMeUtil.appId = appId;
        PlayMeUtil.userId = userId;
        PlayMeUtil.imei = imei;
        PlayMeUtil.oaid = oaid;
        PlayMeUtil.appSecret = appSecret;
        String text = "PlayMeUtil 任务墙已打开\n用户ID：" + userId + "\n应用ID：" + appId;
        Log.i("PlayMeUtil", text);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
