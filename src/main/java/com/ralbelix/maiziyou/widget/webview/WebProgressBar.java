/*
 * Progress bar for web page loading that uses a custom drawable. startProgress shows it reset to 0
 * of 100, and finishProgress hides it.
 */
package com.ralbelix.maiziyou.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.mbdj.xiaofeiniusdk.R;

public class WebProgressBar extends ProgressBar {

    private Context mContext;
    private boolean isFinish;

    public WebProgressBar(Context context) {
        this(context, null);
    }

    public WebProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.init();
    }

    /**
     * 初始化skin
     */
    private void init() {
        setProgressDrawable(getResources().getDrawable(R.drawable.progressbar));
    }

    public void startProgress() {
        setVisibility(VISIBLE);
        // The max is set before the progress, so the reset to 0 is applied on the 0 to 100 scale.
        setMax(100);
        setProgress(0);
        isFinish = false;
    }

    public void finishProgress() {
        setVisibility(GONE);
        isFinish = true;
    }
}
