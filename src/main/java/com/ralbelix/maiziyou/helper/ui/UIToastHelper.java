package com.ralbelix.maiziyou.helper.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralbelix.maiziyou.MZYSDKHelper;

public class UIToastHelper {

  /**
   * Callable from any thread (the web page's JS calls arrive on a bridge thread); shown on the
   * main thread.
   */
  public static void toast(final String msg) {
    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MZYSDKHelper.applicationContext, msg, Toast.LENGTH_SHORT).show());
  }
}
