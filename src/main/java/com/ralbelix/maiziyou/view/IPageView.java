/*
 * Contract a page screen implements so its presenter can toggle a loading animation or show an
 * error state.
 */
package com.ralbelix.maiziyou.view;

public interface IPageView {

    //显示数据加载错误视图
    void reLoading(String log);

    //显示数据加载动画
    void showLoading();

    //关闭数据加载动画
    void hideLoading();

}
