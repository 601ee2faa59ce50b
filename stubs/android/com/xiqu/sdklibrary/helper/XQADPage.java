// Stand-in for the XQAdSdk offer-wall SDK (an ad service, not rebuilt): "opens" the wall by logging and
// toasting the user id and app id it was opened for.
package com.xiqu.sdklibrary.helper;

import android.util.Log;
import android.widget.Toast;

public class XQADPage {
    public static XQADPageConfig lastConfig;

    public static void jumpToAD(XQADPageConfig config) {
        lastConfig = config;
        String text = "XQAdSdk 任务墙已打开：" + config.actionBarTitle + "\n用户ID：" + config.userId + "\n应用ID：" + XQAdSdk.appId;
        Log.i("XQAdSdk", text);
        if (XQAdSdk.context != null) Toast.makeText(XQAdSdk.context, text, Toast.LENGTH_LONG).show();
    }
}
