/*
 * A ProgressBar whose start and stop only switch indeterminate mode on and off; neither changes
 * visibility, so callers show or hide the view themselves.
 */
package com.ralbelix.maiziyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈动画
 */
public class UILoadingView extends ProgressBar {

    public UILoadingView(Context context) {
        super(context);
    }

    public UILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UILoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始转圈
     */
    public void start() {
        setIndeterminate(true);
    }

    /**
     * 停止转圈
     */
    public void stop() {
        // With indeterminate mode off, the bar falls back to its current progress value.
        setIndeterminate(false);
    }
}
