package com.ralbelix.maiziyou.http;

import okhttp3.OkHttpClient;

/**
 * 网络请求配置
 */
public class EasyConfig {

    private static EasyConfig sConfig;

    private final OkHttpClient mClient;
    private String mServer;
    private RequestHandler mHandler;
    private String mLogTag;
    private boolean mLogEnabled;
    private int mRetryCount;

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("请先初始化EasyConfig");
        }
        return sConfig;
    }

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public EasyConfig setLogTag(String tag) {
        mLogTag = tag;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    /**
     * 接口没有自己的服务器配置时使用的服务器地址
     */
    public EasyConfig setServer(String server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(RequestHandler handler) {
        mHandler = handler;
        return this;
    }

    /**
     * 请求出错后的重试次数
     */
    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public void into() {
        sConfig = this;
    }

    OkHttpClient getClient() {
        return mClient;
    }

    String getServer() {
        return mServer;
    }

    RequestHandler getHandler() {
        return mHandler;
    }

    String getLogTag() {
        return mLogTag;
    }

    boolean isLogEnabled() {
        return mLogEnabled;
    }

    int getRetryCount() {
        return mRetryCount;
    }
}
