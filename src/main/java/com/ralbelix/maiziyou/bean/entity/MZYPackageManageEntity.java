package com.ralbelix.maiziyou.bean.entity;

import com.google.gson.annotations.SerializedName;

/**
 * H5通过outNotifyFun传来的下载事件
 */
public class MZYPackageManageEntity {

    /**
     * 包名
     */
    @SerializedName("packageName")
    private String packageName;
    /**
     * 下载地址
     */
    @SerializedName("url")
    private String url;
    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
