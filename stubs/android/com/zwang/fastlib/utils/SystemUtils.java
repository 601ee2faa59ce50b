// Replacement for the fastlib utility library (not served by any registry here): device identifiers.
// Telephony ids are read where the platform permits them and are "" otherwise.
package com.zwang.fastlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

@SuppressLint({"MissingPermission", "HardwareIds"})
@SuppressWarnings("deprecation")
public class SystemUtils {

    private interface Read {
        String from(TelephonyManager tm);
    }

    private static String read(Context context, Read read) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String value = tm == null ? null : read.from(tm);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            // SecurityException without READ_PHONE_STATE, or when the platform keeps the id to itself.
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceIMEI(Context context) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId());
    }

    public static String getIMEI(Context context, int slot) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getImei(slot) : tm.getDeviceId(slot));
    }

    public static String getMEID(Context context) {
        return read(context, tm -> Build.VERSION.SDK_INT >= 26 ? tm.getMeid() : null);
    }

    /** The subscriber id (IMSI) of the SIM. */
    public static String getParentID(Context context) {
        return read(context, TelephonyManager::getSubscriberId);
    }

    /** The hardware address of wlan0 as AA:BB:CC:DD:EE:FF, or "" when it cannot be read. */
    public static String getMac() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] addr = ni.getHardwareAddress();
                if (addr == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : addr) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** True when an su binary is present in one of the places rooted devices keep it. */
    public static boolean isRooted() {
        String[] places = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/", "/su/bin/", "/vendor/bin/"};
        for (String dir : places) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }
}
