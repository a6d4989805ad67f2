/*
 * Offers two ways to change the investment phone, each starting with a request keyed by the user's
 * id. openWebview asks the server for the depository's phone form with its partner, signature,
 * sign type and address, and passes them unchanged to InvestmentPhoneActivity. fixPhone opens a
 * change application and hands its change id to FixInvestPhoneUpdataActivity, where the pictures
 * are uploaded against it. A refusal from either call shows the server's message and navigates
 * nowhere.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.FixInvestPhoneRequest;
import com.mirarel.p2papp.netinterface.request.MirarelUserAccountSetingRequest;
import com.mirarel.p2papp.netinterface.response.FixInvestPhoneResponse;
import com.mirarel.p2papp.netinterface.response.MirarelUserAccountSetingResponse;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneUpdataActivity;
import com.mirarel.p2papp.ui.activity.InvestmentPhoneActivity;
import com.mirarel.p2papp.ui.view.FixInvestPhoneView;

import javax.inject.Inject;

/**
 * Changing the investment phone: on the depository's page, or by pictures reviewed by staff.
 */
public class FixInvestPhonePresenter extends BasePresenter<FixInvestPhoneView> {

    @Inject
    public FixInvestPhonePresenter() {
    }

    /** The depository's phone page, with the form the server signed. */
    public void openWebview() {
        MirarelUserAccountSetingRequest request = new MirarelUserAccountSetingRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<MirarelUserAccountSetingResponse>() {
            @Override
            public void onNext(MirarelUserAccountSetingResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Bundle bundle = new Bundle();
                // These bundle keys must match the ones InvestmentPhoneActivity reads, so they
                // stay spelt exactly as they are.
                bundle.putSerializable("INTENT_INVESTMENT_PHONE", response.getMobileModifyRequest());
                bundle.putString("INTENT_PARTENER", response.getPartner());
                bundle.putString("INTENT_SIGN", response.getMobileSign());
                bundle.putString("INTENT_SING_TYPE", response.getSignType());
                bundle.putString("INTENT_REQ_URL", response.getMobileReqUrl());
                view.navigateTo(InvestmentPhoneActivity.class, bundle);
            }
        }, lifecycle);
    }

    /** Applies for the change; the pictures follow under its id. */
    public void fixPhone() {
        // Only the user id is sent; the server answers with the id of the new application.
        FixInvestPhoneRequest request = new FixInvestPhoneRequest();
        request.setUserId(view.getUser().getId());
        ApiClient.execute(request, new ApiSubscriber<FixInvestPhoneResponse>() {
            @Override
            public void onNext(FixInvestPhoneResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Bundle bundle = new Bundle();
                // The next screen reads the id under "changeId";
                // FixInvestPhoneUpdataPresenter.submit takes a change id to tie the pictures to
                // this application.
                bundle.putString("changeId", response.getChangeId());
                view.navigateTo(FixInvestPhoneUpdataActivity.class, bundle);
            }
        }, lifecycle);
    }
}
