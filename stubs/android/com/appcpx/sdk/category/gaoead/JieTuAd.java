// Stand-in for the JieTuAd offer-wall SDK (an ad service, not rebuilt): constructing it "opens" the wall,
// which keeps what it was given and logs and toasts the user id and app key.
package com.appcpx.sdk.category.gaoead;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class JieTuAd {
    public static JieTuAd last;

    public final String canal;
    public final String appKey;
    public final String userId;
    public final String codeUrl;
    public final boolean flag;
    public final String oaid;

    public JieTuAd(Activity activity, String canal, String appKey, String userId, String codeUrl, boolean flag,
                   String oaid) {
        this.canal = canal;
        this.appKey = appKey;
        this.userId = userId;
        this.codeUrl = codeUrl;
        this.flag = flag;
        this.oaid = oaid;
        last = this;
        String text = "JieTuAd 任务墙已打开\n用户ID：" + userId + "\n应用密钥：" + appKey;
        Log.i("JieTuAd", text);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
