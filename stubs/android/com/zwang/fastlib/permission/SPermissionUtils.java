// Replacement for the fastlib utility library (not served by any registry here): runtime permission requests.
// The host forwards onRequestPermissionsResult here; permissions already held are granted at once.
package com.zwang.fastlib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private int requestCode = -1;
    private OnPermissionListener listener;

    public void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                         OnPermissionListener listener) {
        String[] missing = missing(activity, permissions);
        if (missing.length == 0) {
            listener.onPermissionGranted();
            return;
        }
        this.requestCode = requestCode;
        this.listener = listener;
        ActivityCompat.requestPermissions(activity, missing, requestCode);
    }

    @SuppressWarnings("deprecation")
    public void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                         OnPermissionListener listener) {
        String[] missing = missing(fragment.requireContext(), permissions);
        if (missing.length == 0) {
            listener.onPermissionGranted();
            return;
        }
        this.requestCode = requestCode;
        this.listener = listener;
        fragment.requestPermissions(missing, requestCode);
    }

    /** Delivers the user's answer to the pending listener: granted only when every permission is. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || listener == null) return;
        OnPermissionListener l = listener;
        listener = null;
        boolean all = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) all = false;
        }
        if (all) l.onPermissionGranted();
        else l.onPermissionDenied();
    }

    private static String[] missing(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
        }
        return list.toArray(new String[0]);
    }
}
