/*
 * Fetches login data for the web page and turns it into a game address. requestLoginInfo shows the
 * view's loading state and sends a signed request. On success it builds the address and passes it
 * to the callback. On a non-success status or a failed request, it passes the message to reLoading
 * so the page can offer a retry.
 */
package com.ralbelix.maiziyou.model;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.ralbelix.maiziyou.MZYSDKHelper;
import com.ralbelix.maiziyou.bean.api.CPLGameLoginApi;
import com.ralbelix.maiziyou.bean.entity.LoginAndRegisterEntity;
import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.helper.Base64Helper;
import com.ralbelix.maiziyou.helper.GsonHelper;
import com.ralbelix.maiziyou.helper.StringHelper;
import com.ralbelix.maiziyou.helper.ui.UIDeviceHelper;
import com.ralbelix.maiziyou.helper.ui.UIPackageInfoHelper;
import com.ralbelix.maiziyou.http.EasyHttp;
import com.ralbelix.maiziyou.http.listener.OnHttpListener;
import com.ralbelix.maiziyou.view.IWebHomePageView;

public class MZYWebModel extends BaseModel<IWebHomePageView> {
    public MZYWebModel(IWebHomePageView iWebHomePageView) {
        super(iWebHomePageView);
    }


    public void requestLoginInfo(Activity context, final ILoginAndRegisterCallBack callBack) {
        mView.showLoading();
        // The cast needs an Activity that is also a LifecycleOwner, or it throws
        // ClassCastException. The sign is the Base64 of the app id, a fixed word and the app key.
        EasyHttp.get((LifecycleOwner) (context)).api(new CPLGameLoginApi().setSign(Base64Helper.encodeToString(Config.MZY_APP_ID + "maiziyou" + Config.MZY_APP_KEY)).setMtuid(Config.MZY_U_ID)).request(new OnHttpListener<String>() {
            @Override
            public void onSucceed(String result) {


                mView.hideLoading();
                LoginAndRegisterEntity entity = GsonHelper.deser(result, LoginAndRegisterEntity.class);
                // Only status "1" counts as success; any other status shows the server's msg.
                if (StringHelper.isEquals(entity.status, "1")) {
                    resultUIOpenMaiZiYou(entity.data);
                } else {
                    mView.reLoading(entity.msg);
                }

            }

            private void resultUIOpenMaiZiYou(LoginAndRegisterEntity.DataInfoEntity data) {
                String url = addUrlParams(data.mzyuid, data.user_token);
                callBack.onJumpGame(url);
            }

            @Override
            public void onFail(Exception e) {
                // Loading is not hidden here; in the activity, reLoading itself stops the spinner
                // and shows the message and retry button.
                mView.reLoading(e.getMessage());
            }
        });
    }

    /*** 跳转小游戏参数 直接拼接跳转即可*/
    private String addUrlParams(String mzyuid, String token) {
        // Reuses the same Base64 sign as the request and adds the IMEI, MSA_OA_ID, app version and
        // package name as query values, appended as-is without URL encoding.
        return "https://www.minigames.example/tryapkself/tryapkself/main" + "?&mzyuid=" + mzyuid + "&token=" + Base64Helper.encodeToString(Config.MZY_APP_ID + "maiziyou" + Config.MZY_APP_KEY) + "&user_token=" + token + "&imei=" + UIDeviceHelper.getIMEI(MZYSDKHelper.applicationContext) + "&msa_oa_id=" + Config.MSA_OA_ID + "&user_token=" + token + "&ver=" + UIPackageInfoHelper.getVersionName() + "&packagename=" + UIPackageInfoHelper.getPackageName();
    }
}
