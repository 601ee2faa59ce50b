// Stand-in for the XWAdSdk offer-wall SDK (an ad service, not rebuilt): "opens" the wall by logging and
// toasting the user id and app id it was opened for.
package com.xianwan.sdklibrary.helper;

import android.util.Log;
import android.widget.Toast;

public class XWADPage {
    public static XWADPageConfig lastConfig;

    public static void jumpToAD(XWADPageConfig config) {
        lastConfig = config;
        String text = "XWAdSdk 任务墙已打开：" + config.actionBarTitle + "\n用户ID：" + config.userId + "\n应用ID：" + XWAdSdk.appId;
        Log.i("XWAdSdk", text);
        if (XWAdSdk.context != null) Toast.makeText(XWAdSdk.context, text, Toast.LENGTH_LONG).show();
    }
}
