// Replacement for the fastlib utility library (not served by any registry here): the loading / empty / error
// placeholder of a screen: an optional spinner, a title, a detail line and an optional retry button.
package com.zwang.fastlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loading;
    private final TextView title;
    private final TextView detail;
    private final Button button;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        loading = new ProgressBar(context);
        title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        detail = new TextView(context);
        detail.setTextSize(13);
        detail.setTextColor(Color.parseColor("#888888"));
        button = new Button(context);
        for (View v : new View[]{loading, title, detail, button}) {
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            v.setVisibility(GONE);
        }
    }

    /** Shows the placeholder; a null text hides its line, a null buttonText hides the button. */
    public void show(boolean showLoading, String titleText, String detailText, String buttonText,
                     View.OnClickListener onButtonClick) {
        loading.setVisibility(showLoading ? VISIBLE : GONE);
        setLine(title, titleText);
        setLine(detail, detailText);
        setLine(button, buttonText);
        button.setOnClickListener(onButtonClick);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private static void setLine(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? GONE : VISIBLE);
    }
}
