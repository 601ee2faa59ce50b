package com.ralbelix.maiziyou.http.config;

/**
 * 请求接口配置
 */
public interface IRequestApi {

    /**
     * 接口地址，接在服务器地址之后
     */
    String getApi();
}
