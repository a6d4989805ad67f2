/*
 * Call to mirarel.investTelephoneChange.insert carrying only userId. The new number is not sent
 * here, and the reply is typed FixInvestPhoneResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixInvestPhoneResponse;

/**
 * 手机号修改(投资), 第一步: applies for the change; the pictures follow
 */
public class FixInvestPhoneRequest extends BaseRequest<FixInvestPhoneResponse> {

    private String userId;

    @Override
    public String getApiMethodName() {
        return "mirarel.investTelephoneChange.insert";
    }

    @Override
    public Class<FixInvestPhoneResponse> getResponseClass() {
        return FixInvestPhoneResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
