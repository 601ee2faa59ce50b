// Replacement for the kongzue v3 dialog library (not served by any registry here): a title, a message and
// an OK button (plus an optional cancel button). A button's listener returning true keeps the dialog open.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    public interface OnDialogButtonClickListener {
        boolean onClick(BaseDialog baseDialog, View v);
    }

    private OnDialogButtonClickListener onOk;
    private OnDialogButtonClickListener onCancel;

    private MessageDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        return show(activity, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton,
                                     String cancelButton) {
        MessageDialog d = new MessageDialog(activity);
        int gravity = d.isIosStyle() ? Gravity.CENTER : Gravity.START;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(d.dp(20), d.dp(18), d.dp(20), d.dp(8));
        TextView titleView = d.text(title, 17, Color.BLACK, gravity);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        TextView messageView = d.text(message, 15, Color.parseColor("#444444"), gravity);
        messageView.setPadding(0, d.dp(10), 0, d.dp(14));
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        if (cancelButton != null) {
            TextView cancel = d.text(cancelButton, 16, Color.GRAY, Gravity.CENTER);
            cancel.setOnClickListener(v -> d.click(d.onCancel, v));
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, d.dp(44), 1f));
        }
        TextView ok = d.text(okButton, 16, Color.parseColor("#1E7CF2"), Gravity.CENTER);
        ok.setOnClickListener(v -> d.click(d.onOk, v));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, d.dp(44), 1f));
        root.addView(buttons);
        d.dialog.setContentView(root);
        d.applyStyle();
        d.dialog.show();
        if (d.dialog.getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            d.dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOk = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancel = listener;
        return this;
    }

    private void click(OnDialogButtonClickListener listener, View v) {
        boolean keepOpen = listener != null && listener.onClick(this, v);
        if (!keepOpen || activity.isFinishing()) doDismiss();
    }

    private TextView text(String s, int sp, int color, int gravity) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(gravity);
        return tv;
    }
}
