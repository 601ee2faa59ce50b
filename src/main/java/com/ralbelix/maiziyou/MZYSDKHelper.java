/*
 * Entry point of the SDK. init checks the app id and key and stores them in Config, keeps the
 * Application in static fields, initializes EasyConfigHelper and tracks activities in AppManager
 * through lifecycle callbacks. setUserId and setOAId write further Config fields and return the
 * shared instance so calls can be chained. jumpIn opens MZYWebActivity; its one-argument form
 * needs a user id set first and otherwise only shows a toast. The expected order is init, then
 * setUserId, then jumpIn.
 */
package com.ralbelix.maiziyou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralbelix.maiziyou.app.AppManager;
import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIToastHelper;
import com.ralbelix.maiziyou.third.helper.EasyConfigHelper;
import com.ralbelix.maiziyou.ui.MZYWebActivity;

/**
 * sdk工具类
 */
public class MZYSDKHelper {

    private String userId;
    private static MZYSDKHelper instance;
    /**
     * Set by init and null before it; registerActivityLifecycle reads this static field.
     */
    public static Application application;
    public static Context applicationContext;
    private static boolean sInit;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static MZYSDKHelper getInstance() {
        if (instance == null) {
            synchronized (MZYSDKHelper.class) {
                if (instance == null) {
                    instance = new MZYSDKHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SDK
     */
    public void init(Application application, String appId, String appKey) {
        // The public entry always passes true, so Config.isDebug is true after any public init.
        init(application, appId, appKey, true);
    }

    /**
     * 设置用户id
     */
    public MZYSDKHelper setUserId(String userId) {
        // An empty id throws instead of being stored. Config.MZY_U_ID is what jumpIn(Context)
        // checks before opening the page.
        if (StringHelper.isEmpty(userId)) {
            throw new RuntimeException("userId 为空");
        }
        Config.MZY_U_ID = userId;
        return this;
    }

    /**
     * 设置OAID
     */
    public MZYSDKHelper setOAId(String oaId) {
        Config.MSA_OA_ID = oaId;
        return this;
    }

    private void init(final Application application, String appId, String appKey, boolean isDebug) {
        // Both values are checked before any field is written, so a failed init leaves Config and
        // the static fields unchanged.
        if (TextUtils.isEmpty(appId)) throw new RuntimeException("请初始化并设置appId");
        if (TextUtils.isEmpty(appKey)) throw new RuntimeException("请初始化并设置appKey");
        Config.MZY_APP_ID = appId;
        Config.MZY_APP_KEY = appKey;
        // Must be assigned before registerActivityLifecycle, which registers the callbacks on this
        // static field.
        MZYSDKHelper.application = application;
        applicationContext = application.getApplicationContext();
        Config.isDebug = isDebug;
        EasyConfigHelper.init(application);
        registerActivityLifecycle();
    }

    /**
     * 监听App的生命周期
     */
    private void registerActivityLifecycle() {
        // AppManager gains each activity created after init and loses it when it is destroyed; the
        // other callbacks do nothing.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * 进入SDK页面
     */
    public void jumpIn(Context context) {
        if (!TextUtils.isEmpty(Config.MZY_U_ID)) {
            context.startActivity(new Intent(context, MZYWebActivity.class));
            return;
        }
        UIToastHelper.toast("请设置用户id");
    }

    /**
     * 进入SDK页面
     */
    public void jumpIn(Context context, Bundle bundle) {
        // Unlike the one-argument form, this does not check Config.MZY_U_ID. A null bundle starts
        // the page without extras.
        Intent intent = new Intent(context, MZYWebActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
