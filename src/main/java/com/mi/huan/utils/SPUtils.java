package com.mi.huan.utils;

import android.content.SharedPreferences;

import com.mi.huan.base.App;

import java.util.Map;

/**
 * Strings saved in the app's preferences (App.prefs). getPrefString answers defaultValue for a
 * missing key, null included.
 */
public class SPUtils {

    public static String getPrefString(String key, String defaultValue) {
        return App.Companion.getPrefs().getString(key, defaultValue);
    }

    public static void setPrefString(String key, String value) {
        App.Companion.getPrefs().edit().putString(key, value).apply();
    }

    /**
     * 保存map中的每一项，值以字符串保存
     */
    public static void putHashMap(Map<String, Object> map) {
        SharedPreferences.Editor editor = App.Companion.getPrefs().edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
    }
}
