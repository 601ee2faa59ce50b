/*
 * Contract for a view that adjusts itself when the soft keyboard height changes.
 */
package com.ralbelix.maiziyou.widget;

/**
 * 处理键盘变化的view
 */
public interface IWindowInsetKeyboardConsumer {

    void onHandleKeyboard(int keyboardHeight);
}
