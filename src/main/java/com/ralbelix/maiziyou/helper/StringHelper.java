/*
 * Gives string checks that treat null and "" alike, a case-insensitive equality and boolean test,
 * and a copy of text to the system clipboard.
 */
package com.ralbelix.maiziyou.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class StringHelper {

  public static boolean isEmpty(String target) {
    if (TextUtils.isEmpty(target)) return true;
    else if (target.equalsIgnoreCase("")) return true;

    return false;
  }

  /**
   * Two null-or-empty strings count as equal; otherwise case is ignored, so "ABC" equals "abc".
   */
  public static boolean isEquals(String target, String sources) {
    if (isEmpty(target) && isEmpty(sources)) {
      return true;
    } else if (isEmpty(target) || isEmpty(sources)) {
      return false;
    } else {
      return target.equalsIgnoreCase(sources);
    }
  }

  /**
   * True only for "true" in any letter case, such as "TRUE"; null, "", "1" or "yes" give false.
   */
  public static boolean isBoolean(String target) {
    if (isEmpty(target)) return false;
    return isEquals(target, "true");
  }

  public static void copyText(Context context, String content) {
    ClipboardManager systemService = (ClipboardManager) context.getSystemService(
        Context.CLIPBOARD_SERVICE);
    // The clip label is null; only the text goes onto the primary clip.
    ClipData clipData = ClipData.newPlainText(null, content);
    systemService.setPrimaryClip(clipData);
  }
}
