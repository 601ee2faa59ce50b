/*
 * Wraps android.util.Log so that most messages are written only while Config.isDebug is true. They
 * are tagged with Config.LOG_TAG, or with that prefix joined to a caller's tag, so a tag "Net"
 * logs under LOG_TAG followed by "Net".
 */
package com.ralbelix.maiziyou.helper;

import android.util.Log;

import com.ralbelix.maiziyou.config.Config;

public class LogHelper {

  public final static String TAG = Config.LOG_TAG;

  public static boolean isDebug() {
    return Config.isDebug;
  }

  public static void i(String msg) {
    if (isDebug()) {
      Log.i(TAG, msg);
    }
  }

  static void i(String TAG, String msg) {
    if (isDebug()) {
      Log.i(LogHelper.TAG.concat(TAG), msg);
    }
  }

  static void v(String TAG, String msg) {
    if (isDebug()) {
      Log.v(LogHelper.TAG.concat(TAG), msg);
    }
  }

  /**
   * While the debug flag is on, this throws the throwable wrapped in a RuntimeException so the
   * problem surfaces at once; otherwise it only logs at error level.
   */
  static void safeCheckCrash(String TAG, String msg, Throwable throwable) {
    if (isDebug()) {
      throw new RuntimeException(LogHelper.TAG.concat(TAG) + " " + msg, throwable);
    } else {
      Log.e(LogHelper.TAG.concat(TAG), msg, throwable);
    }
  }

  /**
   * Logs whatever the debug flag, under the given tag as is, without the shared prefix.
   */
  static void e(String TAG, String msg, Throwable throwable) {
    Log.e(TAG, msg, throwable);
  }

  public static void e(String msg) {
    if (isDebug()) {
      Log.e(TAG, msg);
    }
  }

  public static void e(String TAG, String msg) {
    if (isDebug()) {
      Log.e(LogHelper.TAG.concat(TAG), msg);
    }
  }
}
