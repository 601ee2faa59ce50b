package com.ralbelix.maiziyou.view;

/**
 * MZYWeb主页相关显示Interface
 */
public interface IWebHomePageView extends IPageView {

}
