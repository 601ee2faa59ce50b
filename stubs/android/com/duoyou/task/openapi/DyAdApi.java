// Stand-in for the DyAdApi offer-wall SDK (an ad service, not rebuilt): keeps what it is given and "opens" the
// ad list by logging and toasting the user id and app id.
package com.duoyou.task.openapi;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();

    public String appId;
    public String appSecret;
    public Object extra;
    public boolean debug;
    public String title;
    public String oaid;
    public String userId;
    public int listType;

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret, Object extra, boolean debug) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.extra = extra;
        this.debug = debug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void putOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public void jumpAdList(Context context, String userId, int listType) {
        this.userId = userId;
        this.listType = listType;
        String text = "DyAdApi 任务墙已打开：" + title + "\n用户ID：" + userId + "\n应用ID：" + appId;
        Log.i("DyAdApi", text);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
