// Replacement for the fastlib utility library (not served by any registry here): date formatting.
package com.zwang.fastlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtil {

    /** The day of the date as yyyy-MM-dd, e.g. 2024-03-09. */
    public static String date2String2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
