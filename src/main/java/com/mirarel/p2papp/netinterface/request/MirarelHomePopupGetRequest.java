/*
 * Calls mirarel.homePopup.get with no fields of its own, so only BaseRequest's defaults and
 * whatever the collector finds on this object are sent.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelHomePopupGetResponse;

public class MirarelHomePopupGetRequest extends BaseRequest<MirarelHomePopupGetResponse> {

    @Override
    public String getApiMethodName() {
        return "mirarel.homePopup.get";
    }

    @Override
    public Class<MirarelHomePopupGetResponse> getResponseClass() {
        return MirarelHomePopupGetResponse.class;
    }
}
