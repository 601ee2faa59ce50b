/*
 * Gson model of the login, register and game responses. The top level carries msg, status and a
 * nested data object, and SerializedName binds each field to its JSON key.
 */
package com.ralbelix.maiziyou.bean.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 登录and注册and游戏
 */
public class LoginAndRegisterEntity {

    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public DataInfoEntity data;

    /**
     * The nested data object; any key missing from the JSON leaves its field null.
     */
    public static class DataInfoEntity {

        @SerializedName("mzyuid")
        public String mzyuid;
        @SerializedName("rtime")
        public String rtime;
        @SerializedName("user_token")
        public String user_token;
        @SerializedName("url")
        public String url;
    }

}
