package com.ralbelix.maiziyou.helper.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

public class UIDeviceHelper {

  /**
   * "" when the permission is missing or the system no longer hands the IMEI to apps.
   */
  public static String getIMEI(Context context) {
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String imei = tm.getDeviceId();
      return imei == null ? "" : imei;
    } catch (Exception e) {
      return "";
    }
  }
}
