// Replacement for the kongzue v3 dialog library (not served by any registry here): a short tip with a
// warning mark that closes itself after 1.5 s.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {

    public enum TYPE {
        WARNING
    }

    private static final long SHOW_MS = 1500L;

    private TipDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static TipDialog show(AppCompatActivity activity, String text, TYPE type) {
        TipDialog d = new TipDialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(d.dp(24), d.dp(18), d.dp(24), d.dp(18));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(d.dp(12));
        box.setBackground(bg);
        // The type argument is ignored in this stub, so the mark is always a yellow "!", unlike
        // the kongzue library, whose TipDialog picks a different icon for each TYPE.
        TextView mark = new TextView(activity);
        mark.setText("!");
        mark.setTextSize(28);
        mark.setTextColor(Color.parseColor("#FFC107"));
        mark.setGravity(Gravity.CENTER);
        box.addView(mark);
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(15);
        box.addView(tv);
        d.dialog.setContentView(box);
        if (d.dialog.getWindow() != null) {
            d.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.dialog.show();
        box.postDelayed(d::doDismiss, SHOW_MS);
        return d;
    }
}
