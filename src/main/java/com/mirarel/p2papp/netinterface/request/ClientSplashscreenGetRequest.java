/*
 * Call to client.splashscreen.get with no fields, so an instance can be sent as created; the reply
 * is typed ClientSplashscreenGetResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.ClientSplashscreenGetResponse;

/**
 * 启动页图片
 */
public class ClientSplashscreenGetRequest extends BaseRequest<ClientSplashscreenGetResponse> {

    @Override
    public String getApiMethodName() {
        return "client.splashscreen.get";
    }

    @Override
    public Class<ClientSplashscreenGetResponse> getResponseClass() {
        return ClientSplashscreenGetResponse.class;
    }
}
