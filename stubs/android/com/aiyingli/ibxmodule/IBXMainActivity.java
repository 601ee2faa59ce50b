// Stand-in for the IBX offer-wall SDK (an ad service, not rebuilt): a plain screen telling which user id and
// app id the wall was opened for (also logged and toasted).
package com.aiyingli.ibxmodule;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class IBXMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IBXSdk sdk = IBXSdk.getInstance();
        String text = "IBXSdk 任务墙已打开\n用户ID：" + sdk.userId + "\n应用ID：" + sdk.appId;
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(text + "\n" + sdk.url);
        setContentView(view);
        Log.i("IBXSdk", text);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
