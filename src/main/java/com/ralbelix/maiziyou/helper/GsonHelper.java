package com.ralbelix.maiziyou.helper;

import com.google.gson.Gson;

public class GsonHelper {

  private static final Gson GSON = new Gson();

  /**
   * Returns null when the text is not JSON of that shape.
   */
  public static <T> T deser(String json, Class<T> clazz) {
    try {
      return GSON.fromJson(json, clazz);
    } catch (Exception e) {
      LogHelper.e("json 解析出错: " + json);
      return null;
    }
  }
}
