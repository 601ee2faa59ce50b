// Replacement for the fastlib utility library (not served by any registry here): the "get code" button.
// A click asks the listener; when it answers true the button is disabled and counts down 60 s.
package com.zwang.fastlib.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TimeButton extends TextView {

    public interface OnGetCodeListener {
        /** Returns true when a code was requested, which starts the countdown. */
        boolean onGet();
    }

    private static final long TOTAL_MS = 60_000L;

    private OnGetCodeListener listener;
    private CountDownTimer timer;
    private CharSequence idleText;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) setText("获取验证码");
        setOnClickListener(v -> {
            if (listener != null && listener.onGet()) startCountDown();
        });
    }

    public void setListener(OnGetCodeListener listener) {
        this.listener = listener;
    }

    private void startCountDown() {
        idleText = getText();
        setEnabled(false);
        showLeft(TOTAL_MS);
        timer = new CountDownTimer(TOTAL_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setText(idleText);
                setEnabled(true);
                timer = null;
            }
        }.start();
    }

    private void showLeft(long millis) {
        setText((millis + 999) / 1000 + "秒后重新获取");
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
        super.onDetachedFromWindow();
    }
}
