package com.ralbelix.maiziyou.helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Helper {

  /**
   * UTF-8 bytes of the text as one line of standard Base64 (no line breaks).
   */
  public static String encodeToString(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }
}
