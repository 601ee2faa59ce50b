/*
 * Sets up the shared request configuration at app start: a default OkHttp client, logging only
 * when Config.isDebug is set, the server address from HttpAddress, RequestHandler for outcomes,
 * and one retry.
 */
package com.ralbelix.maiziyou.third.helper;

import android.app.Application;

import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.http.EasyConfig;
import com.ralbelix.maiziyou.http.HttpAddress;
import com.ralbelix.maiziyou.http.RequestHandler;

import okhttp3.OkHttpClient;

public class EasyConfigHelper {
    public static void init(Application context) {
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                .setLogTag("wang")
                .setLogEnabled(Config.isDebug)
                .setServer(HttpAddress.getAbsPathUrl())
                .setHandler(new RequestHandler(context))
                // 设置请求重试次数
                .setRetryCount(1)
                .into();
    }
}
