// Replacement for the kongzue v3 dialog library (not served by any registry here): a dialog showing the
// caller's layout, handed to OnBindView before it shows.
package com.kongzue.dialog.v3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private CustomDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        CustomDialog d = new CustomDialog(activity);
        View view = LayoutInflater.from(activity).inflate(layoutResId, null);
        d.dialog.setContentView(view);
        d.applyStyle();
        if (onBindView != null) onBindView.onBind(d, view);
        d.dialog.show();
        return d;
    }

    /** Full screen fills the whole window; otherwise the dialog wraps its layout. */
    public CustomDialog setFullScreen(boolean fullScreen) {
        if (dialog.getWindow() != null) {
            int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(size, size);
        }
        return this;
    }

    /** Whether back and a tap outside close the dialog. */
    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
