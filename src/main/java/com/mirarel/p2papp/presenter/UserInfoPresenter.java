/*
 * loadUserInfo fetches the account info, fills the view from it and keeps the bank-binding record
 * in bindBankInfo. authenticate passes that record to ShowUserInfoActivity, so before a load
 * succeeds it passes null. openTradePassword asks the server for a signed request and forwards its
 * parts to TradeRongbaoActivity. fixInvestmentPhone only opens its screen.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.BindBankInfo;
import com.mirarel.p2papp.netinterface.request.InfoAccountGetRequest;
import com.mirarel.p2papp.netinterface.request.MirarelUserAccountSetingRequest;
import com.mirarel.p2papp.netinterface.response.InfoAccountGetResponse;
import com.mirarel.p2papp.netinterface.response.MirarelUserAccountSetingResponse;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneActivity;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.p2papp.ui.activity.TradeRongbaoActivity;
import com.mirarel.p2papp.ui.view.UserInfoView;

import javax.inject.Inject;

/**
 * The account hub: real name, phones, bank card and account state, and the screens behind them.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    /**
     * Set only by a successful loadUserInfo and read by authenticate.
     */
    private BindBankInfo bindBankInfo;

    @Inject
    public UserInfoPresenter() {
    }

    public void loadUserInfo(String userId) {
        InfoAccountGetRequest request = new InfoAccountGetRequest();
        request.setUserId(userId);
        ApiClient.execute(request, new ApiSubscriber<InfoAccountGetResponse>() {
            @Override
            public void onNext(InfoAccountGetResponse response) {
                // This check must come first because the mobile line below calls getUser again.
                if (view.getUser() == null) {
                    return; // logged out meanwhile
                }
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                bindBankInfo = response.getBindBankInfo();
                view.setRealName(bindBankInfo.getRealName());
                view.saveRealName(bindBankInfo.getRealName());
                view.setMobile(view.getUser().getMobile());
                view.setInvestmentPhone(bindBankInfo.getBankReservedMobile());
                view.setBankInfo(bindBankInfo.getPcLogoSmall(), bindBankInfo.getBankShortName());
                view.setBindStatus(bindBankInfo.getIsBind());
            }
        }, lifecycle);
    }

    /** The real name and ID number the account was opened with. */
    public void authenticate() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_BIND_BANK", bindBankInfo);
        view.navigateTo(ShowUserInfoActivity.class, bundle);
    }

    /** The depository's trade-password page, with the form the server signed. */
    public void openTradePassword() {
        MirarelUserAccountSetingRequest request = new MirarelUserAccountSetingRequest();
        // Needs a logged-in user, since the id is read before the request is built.
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<MirarelUserAccountSetingResponse>() {
            @Override
            public void onNext(MirarelUserAccountSetingResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Bundle bundle = new Bundle();
                // The signed request, partner, sign, sign type and URL are passed unchanged. The
                // extra keys, spelled as INTENT_PARTENER and INTENT_SING_TYPE, must match the keys
                // TradeRongbaoActivity reads.
                bundle.putSerializable("INTENT_FIND_TRADE", response.getFindTradePasswordRequest());
                bundle.putString("INTENT_PARTENER", response.getPartner());
                bundle.putString("INTENT_SIGN", response.getSign());
                bundle.putString("INTENT_SING_TYPE", response.getSignType());
                bundle.putString("INTENT_REQ_URL", response.getReqUrl());
                view.navigateTo(TradeRongbaoActivity.class, bundle);
            }
        }, lifecycle);
    }

    public void fixInvestmentPhone() {
        view.navigateTo(FixInvestPhoneActivity.class);
    }
}
