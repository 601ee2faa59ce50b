// Stand-in for the IBX offer-wall SDK (an ad service, not rebuilt): keeps what it is given for IBXMainActivity.
package com.aiyingli.ibxmodule;

import android.content.Context;

public class IBXSdk {
    private static final IBXSdk INSTANCE = new IBXSdk();

    public String appId;
    public String userId;
    public String oaid;
    public String appSecret;
    public String url;

    public static IBXSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String userId, String oaid, String appSecret, String url) {
        this.appId = appId;
        this.userId = userId;
        this.oaid = oaid;
        this.appSecret = appSecret;
        this.url = url;
    }
}
