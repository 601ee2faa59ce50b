/*
 * Toolbar view that inflates a fixed layout into itself, looks up its back, close, title, refresh
 * and divider children, and sets the default back and close icons. After construction, callers
 * customize it through setters for title, title color, icons and click listeners. Each setter
 * returns early on empty text, a zero value, a null listener or a missing child, so whatever is
 * already set stays in place.
 */
package com.ralbelix.maiziyou.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbdj.xiaofeiniusdk.R;
import com.ralbelix.maiziyou.helper.StringHelper;

public class UIToolbar extends RelativeLayout {

    private ImageView iv_back;
    private ImageView iv_finish;
    private TextView toolbar_title;
    private TextView tv_refresh;
    private View view_line;
    /**
     * Holds the result of inflate; because this toolbar is passed as the parent, that result is
     * the toolbar itself.
     */
    private View mView;

    public UIToolbar(Context context) {
        super(context);
        init(context);
    }


    public UIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UIToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Each constructor calls init exactly once, so this guard only keeps the layout from being
        // inflated twice if init were ever reached again.
        if (mView == null) {
            mView = inflate(context, R.layout.toobar_webview, this);
        }
        iv_back = mView.findViewById(R.id.iv_back);
        view_line = mView.findViewById(R.id.view_line);
        iv_finish = mView.findViewById(R.id.iv_finish);
        toolbar_title = mView.findViewById(R.id.toolbar_title);
        tv_refresh = mView.findViewById(R.id.tv_refresh);
        // Must come after the lookups above, since it sets images on iv_back and iv_finish.
        initView();
    }

    /**
     * 设置背景色色
     *
     * @param color
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        mView.setBackgroundColor(color);
        invalidate();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        iv_back.setImageResource(R.drawable.ic_back);
        iv_finish.setImageResource(R.drawable.ic_close);
    }

    /**
     * 设置toolbar的Title
     *
     * @param title
     */
    public void setTitle(String title) {
        if (StringHelper.isEmpty(title) || toolbar_title == null) {
            return;
        }

        // Long titles are cut to 10 UTF-16 chars plus an ellipsis: a 14-char title shows its first
        // 10 chars followed by "...", 13 chars in all.
        if (title.length() > 10) {
            title = title.substring(0, 10).concat("...");
        }
        toolbar_title.setText(title);
    }

    /**
     * 设置toolbar的标题颜色
     *
     * @param color
     */
    public void setTitleColor(int color) {
        // A color of 0 is treated as "keep the current color", so fully transparent black cannot
        // be set through this method.
        if (color == 0 || toolbar_title == null) {
            //取默认值
            return;
        }
        toolbar_title.setTextColor(color);
    }

    /**
     * 设置toolbar的返回键
     *
     * @param resId
     */
    public void setBackIcon(int resId) {
        if (resId == 0 || iv_back == null) {
            //取默认值
            return;
        }
        iv_back.setImageResource(resId);
    }

    /**
     * 设置toolbar的关闭键
     *
     * @param resId
     */
    public void setCloseIcon(int resId) {
        if (resId == 0 || iv_finish == null) {
            //取默认值
            return;
        }
        iv_finish.setImageResource(resId);
    }

    //添加back button点击事件监听
    public void addBackClickListener(OnClickListener listener) {
        // A null listener does not clear an existing one; the previous listener stays attached.
        if (listener == null || iv_back == null) {
            //取默认值
            return;
        }
        iv_back.setOnClickListener(listener);
    }

    //添加close button点击事件监听
    public void addCloseClickListener(OnClickListener listener) {
        if (listener == null || iv_finish == null) {
            //取默认值
            return;
        }
        iv_finish.setOnClickListener(listener);
    }

    //添加refresh button点击事件监听
    public void addRefreshClickListener(OnClickListener listener) {
        if (listener == null || tv_refresh == null) {
            //取默认值
            return;
        }
        tv_refresh.setOnClickListener(listener);
    }
}
