package com.ralbelix.maiziyou.helper.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralbelix.maiziyou.MZYSDKHelper;
import com.ralbelix.maiziyou.helper.StringHelper;

import java.io.File;

public class UIPackageInfoHelper {

  public static boolean isPkgInstalled(Context context, String packageName) {
    if (StringHelper.isEmpty(packageName)) return false;
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Opens the system installer on the apk through the module's FileProvider. From an Activity the
   * result comes back to its onActivityResult with requestCode.
   */
  public static void install(Context context, String apkPath, int requestCode) {
    Uri uri = UIFileHelper.getProvidePathUri(context, new File(apkPath));
    if (uri == null) {
      UIToastHelper.toast("文件路径打开无效");
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/vnd.android.package-archive");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, requestCode);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  /**
   * The host app's versionName; "" if it has none.
   */
  public static String getVersionName() {
    try {
      Context context = MZYSDKHelper.applicationContext;
      String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      return name == null ? "" : name;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  public static String getPackageName() {
    return MZYSDKHelper.applicationContext.getPackageName();
  }
}
