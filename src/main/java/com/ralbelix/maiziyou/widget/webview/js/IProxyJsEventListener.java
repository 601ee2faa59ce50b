package com.ralbelix.maiziyou.widget.webview.js;

import com.ralbelix.maiziyou.bean.entity.MZYPackageManageEntity;

/**
 * H5调用原生的事件
 */
public interface IProxyJsEventListener {

    //下载事件
    void onDealDownloadEvent(MZYPackageManageEntity entity);

    //获取设备基本信息
    void onGetBasicDeviceInfos();

    //打开QQ聊天(chat)或QQ群(group)
    void openQQUI(String kind, String param);

    //用浏览器打开
    void openBrowser(String url);
}
