/*
 * Gives the server base URL, read from the mzy.server system property when it is set.
 */
package com.ralbelix.maiziyou.http;

/**
 * 麦子游服务器地址
 */
public class HttpAddress {

    /**
     * 系统属性 mzy.server 可指向别的服务器
     */
    public static String getAbsPathUrl() {
        return System.getProperty("mzy.server", "http://www.gamehub.example/");
    }
}
