package com.ralbelix.maiziyou.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralbelix.maiziyou.http.config.IRequestApi;
import com.ralbelix.maiziyou.http.config.IRequestServer;
import com.ralbelix.maiziyou.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET请求：接口对象的字段作为请求参数，在子线程中请求，结果在主线程回调，页面销毁后不再回调
 */
public class EasyHttp {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    public static EasyHttp get(LifecycleOwner lifecycleOwner) {
        return new EasyHttp(lifecycleOwner);
    }

    private EasyHttp(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public EasyHttp api(IRequestApi api) {
        mRequestApi = api;
        return this;
    }

    public void request(final OnHttpListener<String> listener) {
        final EasyConfig config = EasyConfig.getInstance();
        config.getClient().dispatcher().executorService().execute(() -> execute(config, listener));
    }

    private void execute(EasyConfig config, OnHttpListener<String> listener) {
        Exception failure = null;
        try {
            HttpUrl url = buildUrl(config);
            log(config, "GET " + url);
            Request request = new Request.Builder().url(url).get().build();
            // 第一次请求加上重试次数
            for (int i = 0; i <= config.getRetryCount(); i++) {
                try (Response response = config.getClient().newCall(request).execute()) {
                    final String body = config.getHandler().requestSucceed(response);
                    log(config, body);
                    post(() -> listener.onSucceed(body));
                    return;
                } catch (IOException e) {
                    failure = e;
                }
            }
        } catch (Exception e) {
            failure = e;
        }
        log(config, String.valueOf(failure));
        final Exception error = config.getHandler().requestFail(failure);
        post(() -> listener.onFail(error));
    }

    /**
     * 主机 + 路径 + 接口（接口没有服务器配置时用全局服务器 + 接口），加上接口对象的非空字段
     */
    private HttpUrl buildUrl(EasyConfig config) throws IllegalAccessException {
        String url = config.getServer();
        if (mRequestApi instanceof IRequestServer) {
            IRequestServer server = (IRequestServer) mRequestApi;
            url = join(server.getHost(), server.getPath());
        }
        HttpUrl.Builder builder = HttpUrl.get(join(url, mRequestApi.getApi())).newBuilder();
        for (Field field : mRequestApi.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(mRequestApi);
            if (value != null) {
                builder.addQueryParameter(field.getName(), String.valueOf(value));
            }
        }
        return builder.build();
    }

    private static String join(String left, String right) {
        if (left.endsWith("/") || right.startsWith("/") || right.isEmpty()) {
            return left + right;
        }
        return left + "/" + right;
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.run();
            }
        });
    }

    private static void log(EasyConfig config, String msg) {
        if (config.isLogEnabled()) {
            Log.d(config.getLogTag(), msg);
        }
    }
}
