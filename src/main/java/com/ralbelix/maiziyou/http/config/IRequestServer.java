/*
 * Describes a server target: a required host, a path that defaults to empty and a body type that
 * defaults to form.
 */
package com.ralbelix.maiziyou.http.config;

import com.ralbelix.maiziyou.http.model.BodyType;

/**
 * 请求服务器配置
 */
public interface IRequestServer {

    /**
     * 主机地址
     */
    String getHost();

    /**
     * 接口路径，接在主机地址之后
     */
    default String getPath() {
        return "";
    }

    /**
     * 请求体类型（GET请求参数放在地址上，没有请求体）
     */
    default BodyType getType() {
        return BodyType.FORM;
    }
}
