/*
 * Reads and writes SharedPreferences values of type String, Integer, Boolean, Float and Long,
 * choosing the typed getter or setter by the runtime class of the value. Files are opened by name
 * in private mode. put, remove and clearAll end with SharedPreferencesCompat.apply, which calls
 * Editor.apply found by reflection and falls back to commit. The get overloads infer the type from
 * the default, so the default must be one of those five boxed types.
 */
package com.ralbelix.maiziyou.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SPHelper {

  public static final String NAME_AUTO_UPLOAD_IMG = "auto_upload_img";
  public final static String VALUE_CREATE_TIME = "create_time";
  public final static String VALUE_QUERY_START_TIME = "query_start_time";

  public static SharedPreferences get(Context cx, String spName) {
    return cx.getSharedPreferences(spName, Context.MODE_PRIVATE);
  }

  /**
   * Returns the default without opening storage when either name is null or empty; otherwise it
   * defers to the SharedPreferences overload.
   */
  public static Object get(Context context, String spName, String propertyName, Object defaultObject) {
    if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(propertyName)) return defaultObject;

    SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    return get(sp, propertyName, defaultObject);
  }

  /**
   * Writes the bean's single pair; a null bean or empty file name makes this a no-op.
   */
  public static void put(Context context, String spName, ContentProviderBean bean) {
    if (bean == null || TextUtils.isEmpty(spName)) return;

    SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    put(editor, bean.getKey(), bean.getValue());
  }

  /**
   * Any other type is stored as its toString() text, so it reads back only as a String. A null
   * object reaches that branch; its NullPointerException is caught and printed, and nothing is
   * written.
   */
  public static void put(SharedPreferences.Editor editor, String key, Object object) {
    try {
      if (object instanceof String) {
        editor.putString(key, (String) object);
      } else if (object instanceof Integer) {
        editor.putInt(key, (Integer) object);
      } else if (object instanceof Boolean) {
        editor.putBoolean(key, (Boolean) object);
      } else if (object instanceof Float) {
        editor.putFloat(key, (Float) object);
      } else if (object instanceof Long) {
        editor.putLong(key, (Long) object);
      } else {
        editor.putString(key, object.toString());
      }
      SharedPreferencesCompat.apply(editor);
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * Picks the getter from the default's type, e.g. an Integer default of 0 calls getInt. A null or
   * unsupported default gives null. A stored value of another type makes the typed getter throw
   * ClassCastException, which is caught, so that also gives null.
   */
  public static Object get(SharedPreferences sp, String key, Object defaultObject) {
    try {
      if (defaultObject instanceof String) {
        return sp.getString(key, (String) defaultObject);
      } else if (defaultObject instanceof Integer) {
        return sp.getInt(key, (Integer) defaultObject);
      } else if (defaultObject instanceof Boolean) {
        return sp.getBoolean(key, (Boolean) defaultObject);
      } else if (defaultObject instanceof Float) {
        return sp.getFloat(key, (Float) defaultObject);
      } else if (defaultObject instanceof Long) {
        return sp.getLong(key, (Long) defaultObject);
      }
    } catch (RuntimeException re) {
      re.printStackTrace();
    }
    return null;
  }

  /**
   * The contains check means a missing key opens no editor and causes no write.
   */
  public static void remove(Context context, String spName, String key) {
    SharedPreferences sp = get(context, spName);
    if (sp.contains(key)) {
      try {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Removes every key in the named file; exceptions are printed and swallowed.
   */
  public static void clearAll(Context context, String spName) {
    try {
      SharedPreferences sp = get(context, spName);
      SharedPreferences.Editor editor = sp.edit();
      editor.clear();
      SharedPreferencesCompat.apply(editor);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static class SharedPreferencesCompat {

    /**
     * Looked up once at class initialisation; null means Editor has no apply method.
     */
    private static final Method sApplyMethod = findApplyMethod();

    private static Method findApplyMethod() {
      try {
        Class cls = SharedPreferences.Editor.class;
        return cls.getMethod("apply");
      } catch (NoSuchMethodException unused) {
        return null;
      }
    }

    /**
     * Prefers the asynchronous apply. If that method is absent or the reflective call fails, the
     * synchronous commit runs instead.
     */
    public static void apply(SharedPreferences.Editor editor) {
      try {
        if (sApplyMethod != null) {
          sApplyMethod.invoke(editor);
          return;
        }
      } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
      }
      editor.commit();
    }
  }

  /**
   * Key and value pair consumed by put(Context, String, ContentProviderBean).
   */
  public static class ContentProviderBean {
    private String key;
    private Object value;

    public ContentProviderBean(String key, Object value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return key;
    }

    public Object getValue() {
      return value;
    }
  }
}
