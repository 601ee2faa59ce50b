/*
 * Base for JSON requests to the SDK server. Subclasses supply only the endpoint through
 * getHttpApi, while the host and body type are fixed here.
 */
package com.ralbelix.maiziyou.bean;

import com.ralbelix.maiziyou.config.Config;
import com.ralbelix.maiziyou.http.HttpAddress;
import com.ralbelix.maiziyou.http.config.IRequestApi;
import com.ralbelix.maiziyou.http.config.IRequestServer;
import com.ralbelix.maiziyou.http.model.BodyType;

/**
 * 请求model配置
 */
public abstract class RequestModelApi implements IRequestApi, IRequestServer {

    @Override
    public String getHost() {
        return HttpAddress.getAbsPathUrl();
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        // Appends the fixed REQUEST_TERMINAL suffix to every subclass endpoint, so an endpoint
        // "user" becomes "user" followed by that suffix.
        return getHttpApi() + Config.REQUEST_TERMINAL;
    }

    public abstract String getHttpApi();
}
