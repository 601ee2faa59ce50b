/*
 * Converts dp to pixels and exposes screen size and density, from either the system resources or a
 * given context.
 */
package com.ralbelix.maiziyou.helper.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class UIDisplayHelper {
  /**
   * System display metrics captured once at class load, so width and height reflect that moment,
   * not any context.
   */
  private static final DisplayMetrics DISPLAY_METRICS = Resources.getSystem().getDisplayMetrics();

  public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

  public static DisplayMetrics getDisplayMetrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  public static float getWidthPixels() {
    return DISPLAY_METRICS.widthPixels;
  }

  public static float getHeightPixels() {
    return DISPLAY_METRICS.heightPixels;
  }

  public static int dp2px(Context context, int dpValue) {
    // Adds 0.5 before truncating to round to nearest, e.g. density 2.75 and 10 dp gives 27.5 + 0.5
    // = 28.
    return (int) (getDensity(context) * dpValue + 0.5);
  }

  public static float getDensity(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }
}
