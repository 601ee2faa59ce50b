// Stand-in for the YwSDK offer-wall SDK (an ad service, not rebuilt): a plain screen telling which user id and
// app id the wall was opened for (also logged and toasted).
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class YwSDK_WebActivity extends Activity {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, YwSDK_WebActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "YwSDK 任务墙已打开\n用户ID：" + YwSDK.mediaUserId + "\n应用ID：" + YwSDK.appId;
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        setContentView(view);
        Log.i("YwSDK", text);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
