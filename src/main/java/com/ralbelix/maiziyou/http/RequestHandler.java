/*
 * Turns OkHttp outcomes into what callers get: the body text of a 2xx response, or an exception
 * with a readable message for timeouts and connection failures.
 */
package com.ralbelix.maiziyou.http;

import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求结果处理
 */
public class RequestHandler {

    public RequestHandler(Context context) {
    }

    /**
     * 2xx的响应返回响应体文本，其余按请求出错处理
     */
    public String requestSucceed(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("服务器响应出错：" + response.code());
        }
        ResponseBody body = response.body();
        // A 2xx response with no body yields an empty string; string() reads and closes the body,
        // so it can be called only once per response.
        return body == null ? "" : body.string();
    }

    /**
     * 连不上或超时换成可读的提示，其余原样返回
     */
    public Exception requestFail(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return new IOException("网络请求超时，请稍后重试", e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new IOException("网络连接失败，请检查网络", e);
        }
        return e;
    }
}
