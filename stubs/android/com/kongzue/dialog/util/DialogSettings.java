// Replacement for the kongzue v3 dialog library (not served by any registry here): app-wide dialog look.
// STYLE_IOS gives rounded boxes with centred text; isUseBlur blurs what lies behind (Android 12+).
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public static STYLE style;
    public static boolean isUseBlur;
}
