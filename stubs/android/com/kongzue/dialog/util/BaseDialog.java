// Replacement for the kongzue v3 dialog library (not served by any registry here): what every dialog shares,
// an android.app.Dialog shown over the activity and styled after DialogSettings.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog {
    protected final Activity activity;
    protected final Dialog dialog;

    protected BaseDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected boolean isIosStyle() {
        return DialogSettings.style == DialogSettings.STYLE.STYLE_IOS;
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    /** Gives the window a white box (rounded in the iOS style) and, when asked, a blurred background. */
    protected void applyStyle() {
        Window window = dialog.getWindow();
        if (window == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(isIosStyle() ? dp(14) : dp(2));
        window.setBackgroundDrawable(bg);
        if (DialogSettings.isUseBlur && Build.VERSION.SDK_INT >= 31) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            window.getAttributes().setBlurBehindRadius(dp(20));
        }
    }

    public void doDismiss() {
        if (dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
    }
}
