/*
 * Lets a model hand the finished game address back to its page.
 */
package com.ralbelix.maiziyou.model;

public interface ILoginAndRegisterCallBack {
    void onJumpGame(String url);
}
