/*
 * Process-wide constants and mutable static settings. MZYSDKHelper writes the app id, key, user id
 * and debug flag, and request and page code read them.
 */
package com.ralbelix.maiziyou.config;

/**
 * 配置
 */
public class Config {

    public static final String HTTP_SCHEME = "http://";
    public static final String HTTPS_SCHEME = "https://";
    public static final String INTENT_SCHEME = "intent://";
    public static final String TAG = "maizizyou";

    /**
     * RequestModelApi.getApi appends this to every endpoint.
     */
    public static final String REQUEST_TERMINAL = "/?mtag=1421992c27ee9366";

    /**
     * 是否是debug模式
     */
    public static boolean isDebug = false;

    /**
     * 默认tag
     */
    public static String LOG_TAG = "xiaofeiniu";

    public static String _APK = ".apk";

    /**
     * AppID
     */
    public static String MZY_APP_ID;

    /**
     * appKey
     */
    public static String MZY_APP_KEY;

    /**
     * 用户ID
     */
    public static String MZY_U_ID;

    /**
     * Written by setOAId, which stores whatever it is given, including null.
     */
    public static String MSA_OA_ID = "";


}
