/*
 * Hosts the web game page. On create it wires the views and web clients, then asks MZYWebModel for
 * login data and loads the returned game address. It also acts as the model's view, switching one
 * loading panel between spinner, error message and retry button. As the web page listener it
 * handles progress, title and external links. Downloads started through startDownload are tracked
 * by package name, so that when the install screen returns the page can be told whether the
 * package is now installed.
 */
package com.ralbelix.maiziyou.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mbdj.xiaofeiniusdk.R;
import com.ralbelix.maiziyou.bean.entity.DownloadEntity;
import com.ralbelix.maiziyou.bean.entity.MZYPackageManageEntity;
import com.ralbelix.maiziyou.download.MZYDownloader;
import com.ralbelix.maiziyou.helper.LogHelper;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIFileHelper;
import com.ralbelix.maiziyou.helper.ui.UIPackageInfoHelper;
import com.ralbelix.maiziyou.helper.ui.UIToastHelper;
import com.ralbelix.maiziyou.model.ILoginAndRegisterCallBack;
import com.ralbelix.maiziyou.model.MZYWebModel;
import com.ralbelix.maiziyou.view.IWebHomePageView;
import com.ralbelix.maiziyou.widget.UILoadingView;
import com.ralbelix.maiziyou.widget.toolbar.UIToolbar;
import com.ralbelix.maiziyou.widget.webview.IWebPageListener;
import com.ralbelix.maiziyou.widget.webview.MZYWebChromeClient;
import com.ralbelix.maiziyou.widget.webview.MZYWebView;
import com.ralbelix.maiziyou.widget.webview.MZYWebViewClient;
import com.ralbelix.maiziyou.widget.webview.WebProgressBar;

import java.util.HashMap;

/**
 * WEB容器Activity
 */
public class MZYWebActivity extends AppCompatActivity implements IWebPageListener, IWebHomePageView{
    /**
     * Request code checked in onActivityResult to recognise the return from an install step.
     */
    public static final int FLAG_INSTALL = 0x01; //安装标志
    private UILoadingView mLoading;
    private MZYWebChromeClient mWebChromeClient;
    private MZYWebViewClient mWebViewClient;
    private UIToolbar mToolbar;
    private MZYWebView mWebView;
    /**
     * Maps package name to download id; it is created lazily by getDownEnqueueMap.
     */
    private HashMap<String, String> downEnqueueMap; //下载队列
    private WebProgressBar mProgressBar;
    /**
     * Last package passed to startDownload; onActivityResult checks only this one.
     */
    private MZYPackageManageEntity mGameInfoEntity; //当前下载的包
    private FrameLayout fl_loading;
    private MZYWebModel mWebModel;
    private Button reloadBtn;
    private TextView tvLoadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Views must be looked up before initWebView and initViewEvent use them, and the model
        // must exist before requestUIData calls it.
        initLayoutId();
        initWebView();
        initViewEvent();
        mWebModel = new MZYWebModel(this);
        requestUIData();
    }


    private void initLayoutId() {
        fl_loading = findViewById(R.id.fl_loading);
        mLoading = findViewById(R.id.loadview);
        tvLoadingText = findViewById(R.id.tv_text);
        reloadBtn = findViewById(R.id.reload);
        mToolbar = findViewById(R.id.toolbar);
        mProgressBar = findViewById(R.id.progress);
        mWebView = findViewById(R.id.webview);

    }

    private void initWebView() {
        mWebView.setJsInterface(this, mToolbar, mWebView);
        mWebChromeClient = new MZYWebChromeClient(this);
        mWebViewClient = new MZYWebViewClient(this);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(mWebViewClient);
    }

    private void initViewEvent() {
        // Posted to run once the view is attached, showing the spinner panel with the retry button
        // hidden.
        mLoading.post(() -> {
            fl_loading.setVisibility(View.VISIBLE);
            mLoading.start();
            reloadBtn.setVisibility(View.GONE);
        });
        // Back steps through web history first and closes the screen only when there is none, the
        // same as onKeyDown.
        mToolbar.addBackClickListener(view -> {
            if(mWebView != null && mWebView.canGoBack()){
                mWebView.goBack();
                return;
            }
            finish();
        });
        mToolbar.addCloseClickListener(v -> finish());
        mToolbar.addRefreshClickListener(view -> {
            if(mWebView!=null){
                mWebView.reLoad();
            }
        });
        // Retry repeats the whole login request rather than reloading the page.
        reloadBtn.setOnClickListener((view)-> requestUIData());
    }

    private void requestUIData() {
        mWebModel.requestLoginInfo(this, new ILoginAndRegisterCallBack() {
            @Override
            public void onJumpGame(String url) {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void startDownload(MZYPackageManageEntity entity) {
        mGameInfoEntity = entity;
        // Null when this package has no earlier download; an existing id is handed to the
        // downloader with the new entity.
        String downloadId = getDownEnqueueMap().get(mGameInfoEntity.getPackageName()); //获取当前包已有的下载ID
        //下载地址不为空则开始下载
        if (!StringHelper.isEmpty(mGameInfoEntity.getUrl())) {
            DownloadEntity downloadEntity = new DownloadEntity(mGameInfoEntity.getUrl(), mGameInfoEntity.getTitle(), UIFileHelper.getUrlFileName(mGameInfoEntity.getUrl()), UIFileHelper.getSDCardCacheDirectory("file"), mGameInfoEntity.getPackageName());
            downloadEntity.setDownId(downloadId);
            // The downloader returns the id to keep for this package, which replaces any earlier
            // one in the map.
            downloadId = MZYDownloader.getInstance().download(this, downloadEntity);
            //记录到下载列表
            putEnqueueIds(mGameInfoEntity.getPackageName(), downloadId);
        } else {
            UIToastHelper.toast("下载地址为空");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored; the package manager alone decides whether the install took
        // effect.
        if (requestCode == FLAG_INSTALL) {     //判断是否是安装需要监听的标志
            if (mGameInfoEntity == null) return;
            if (UIPackageInfoHelper.isPkgInstalled(this, mGameInfoEntity.getPackageName())) {
                getDownEnqueueMap().remove(mGameInfoEntity.getPackageName());  //安装完毕，删除队列
                sendInstalledNotifyToJS("2");
            } else {
                sendInstalledNotifyToJS("4");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void progressChanged(int newProgress) {
        mProgressBar.setProgress(newProgress);
    }

    @Override
    public void hasTitle(String title) {
        if (mToolbar != null) mToolbar.setTitle(title);
    }

    /**
     * 用于启动外部应用的处理
     */
    @Override
    public boolean onIntentExternal(String url) {
        PackageManager packageManager = getPackageManager();
        Intent intent;
        try {
            // parseUri reads intent: URIs. Clearing the component and selector and adding
            // BROWSABLE limits the link to activities that accept browser links, not a named
            // component.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // Returning false when nothing matches or parsing fails leaves handling of the link to
            // the caller.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            if (LogHelper.isDebug()) {
                e.printStackTrace();
            }
        }
        return false;
    }


    private HashMap<String, String> getDownEnqueueMap() {
        // Creates the map on first use, so callers never get null.
        return downEnqueueMap == null ? downEnqueueMap = new HashMap<>() : downEnqueueMap;
    }


    private void putEnqueueIds(String packageName, String id) {
        // Skips recording when startDownload has not set a package.
        if (mGameInfoEntity != null) getDownEnqueueMap().put(packageName, id);
    }

    //通知H5安装状态
    private void sendInstalledNotifyToJS(String value) {
        // Calls the page's outNotifyFunCallback function with the status code and an empty second
        // argument.
        mWebView.getJsAccessEntrace().quickCallJs("outNotifyFunCallback", value, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is intercepted, and only while the web view has history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void showLoading() {
        // Posted to the UI thread because the model calls this from its request code, which may
        // run on another thread.
        runOnUiThread(()-> {
            mLoading.setVisibility(View.VISIBLE);
            mLoading.start();
            tvLoadingText.setText("正在加载数据中...");
            reloadBtn.setVisibility(View.GONE);
            fl_loading.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void reLoading(String msg) {
        // Turns the panel into an error state: spinner stopped, message shown and retry button
        // visible.
        runOnUiThread(()-> {
            mLoading.stop();
            mLoading.setVisibility(View.GONE);
            tvLoadingText.setText(msg);
            reloadBtn.setVisibility(View.VISIBLE);
            fl_loading.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(()->{
            fl_loading.setVisibility(View.GONE);
            mLoading.stop();
            mLoading.setVisibility(View.GONE);
            reloadBtn.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy.
        mWebView.onDestroy();
        super.onDestroy();
    }

}
