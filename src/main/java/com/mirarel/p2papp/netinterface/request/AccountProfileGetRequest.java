/*
 * Call to account.profile.get carrying only userId. getResponseClass returns
 * Class<AccountProfileGetResponse>, so the compiler keeps it in step with the type parameter.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AccountProfileGetResponse;

/**
 * 账户概况: balances and earnings of one user
 */
public class AccountProfileGetRequest extends BaseRequest<AccountProfileGetResponse> {

    private String userId;

    @Override
    public String getApiMethodName() {
        return "account.profile.get";
    }

    @Override
    public Class<AccountProfileGetResponse> getResponseClass() {
        return AccountProfileGetResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
