/*
 * Builds and creates folders under the app's external files directory and maps files to content
 * URIs through a FileProvider. The provider's authority is the package name plus ".mzy_provider".
 * The class also derives a file name from a URL and deletes single files.
 * getImageCompressionFolder chains getSDCardCacheDirectory into createFolder, so
 * MZYSDKHelper.applicationContext must be set first.
 */
package com.ralbelix.maiziyou.helper.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ralbelix.maiziyou.MZYSDKHelper;
import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.helper.LogHelper;
import com.ralbelix.maiziyou.helper.StringHelper;

import java.io.File;

public class UIFileHelper {

  private static final String FILE_IMAGE_COMPRESSION = "image_compressed";

  /**
   * Returns null if the lookup throws. A null result from getExternalFilesDir is concatenated as
   * the text "null".
   */
  public static String getSDCardCacheDirectory(String dirName) {
    String dir = null;
    try {
      dir = MZYSDKHelper.applicationContext.getExternalFilesDir(null) + File.separator + dirName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return dir;
  }

  /**
   * Returns null when FileProvider rejects the file, such as a path outside its configured roots,
   * so callers must check for null.
   */
  public static Uri getProvidePathUri(Context cx, File file) {
    Uri providePathUri = null;
    try {
      providePathUri = FileProvider.getUriForFile(cx, UIFileHelper.getFileProvide(cx), file);
    } catch (Exception e) {
      LogHelper.e("Provide Uri 出错...");
      e.printStackTrace();
    }
    return providePathUri;
  }

  public static String getFileProvide(Context context) {
    return context.getPackageName() + ".mzy_provider";
  }

  /**
   * An existing path is returned exactly as given; a new one comes back with a trailing separator,
   * e.g. "a/b" becomes "a/b/". mkdirs is retried once after a failure, and the second result is
   * ignored.
   */
  public static String createFolder(String path) {
    File file = new File(path);
    if (file.exists()) {
      return path;
    }
    if (!path.endsWith(File.separator)) {
      path = path + File.separator;
    }
    boolean isFine = file.mkdirs();
    if (!isFine) {
      file.mkdirs();
    }
    return path;
  }

  public static String getImageCompressionFolder() {
    return createFolder(getSDCardCacheDirectory(FILE_IMAGE_COMPRESSION));
  }

  public static String getImageCompressionFolder(String dirName) {
    return createFolder(
        getSDCardCacheDirectory(FILE_IMAGE_COMPRESSION) + File.separator + dirName);
  }

  public static String getUrlFileName(String url) {
    url = url.toLowerCase();
    if (url.contains("/")) {
      url = url.substring(url.lastIndexOf("/"), url.length());
    }
    if (!url.contains(Config._APK)) {
      url = url + Config._APK;
    }
    return url;
  }

  public static boolean isFileExist(String filePath) {
    File file = new File(filePath);
    return file.exists();
  }

  /**
   * True only when an existing non-directory file is deleted; an empty path, a missing file, a
   * directory or an exception gives false.
   */
  public static boolean deleteFile(String filePath) {
    try {
      if (StringHelper.isEmpty(filePath)) {
        return false;
      } else {
        File file = new File(filePath);
        if (!file.exists()) {
          return false;
        } else if (file.isDirectory()) {
          return false;
        } else {
          return file.delete();
        }
      }
    } catch (Exception e) {
      return false;
    }
  }
}
