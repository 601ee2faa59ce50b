/*
 * Describes the game login request, sent to the shared SDK host under the path Apis/ with the
 * endpoint Mediapis/register. Unlike RequestModelApi, it adds no suffix and declares no body type.
 */
package com.ralbelix.maiziyou.bean.api;

import com.ralbelix.maiziyou.http.HttpAddress;
import com.ralbelix.maiziyou.http.config.IRequestApi;
import com.ralbelix.maiziyou.http.config.IRequestServer;

/**
 * 游戏登录
 */
public class CPLGameLoginApi implements IRequestApi, IRequestServer {

    private String mtuid;
    private String sign;
    private String username;

    /**
     * Setters return this so the request can be built in one chained expression.
     */
    public CPLGameLoginApi setMtuid(String mtuid) {
        this.mtuid = mtuid;
        return this;
    }

    public CPLGameLoginApi setSign(String sign) {
        this.sign = sign;
        return this;
    }

    @Override
    public String getHost() {
        return HttpAddress.getAbsPathUrl();
    }

    @Override
    public String getPath() {
        return "Apis/";
    }

    @Override
    public String getApi() {
        return "Mediapis/register";
    }
}
