/*
 * Applies for a new registered phone number under the saved user's id and sends the user on to the
 * check that the server's reply asks for. A check type of "3" leads to
 * FixRegisterPhonePreActivity. Any other value leads to FixRegisterPhoneNextActivity, with that
 * value as the page to open. Both routes carry the change id returned by the server, so later
 * steps can refer to this change.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.FixRegisterPhoneRequest;
import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneResponse;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneNextActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhonePreActivity;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneView;

import javax.inject.Inject;

/**
 * Changing the registered phone, first step: applies for the new number, then goes on to the
 * check the server asks for (SMS with or without the ID number, or pictures).
 */
public class FixRegisterPhonePresenter extends BasePresenter<FixRegisterPhoneView> {

    @Inject
    public FixRegisterPhonePresenter() {
    }

    public void submitPhone(final String phone) {
        FixRegisterPhoneRequest request = new FixRegisterPhoneRequest();
        request.setUserId(view.getSavedUser().getId());
        request.setNewMobile(phone);
        ApiClient.execute(request, new ApiSubscriber<FixRegisterPhoneResponse>() {
            @Override
            public void onNext(FixRegisterPhoneResponse response) {
                // A refused application only shows the server's message, and the user stays on
                // this screen to try again.
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("changeId", response.getChangeId());
                if ("3".equals(response.getCheckType())) {
                    // Check type "3" passes the number under "phone", while the other route passes
                    // it under "newPhone", so each target reads its own key.
                    bundle.putString("phone", phone);
                    view.navigateTo(FixRegisterPhonePreActivity.class, bundle);
                } else {
                    bundle.putString("newPhone", phone);
                    // The check type becomes the next screen's page as an int, so "1" gives page
                    // 1. A value that is not a number makes parseInt throw NumberFormatException
                    // inside onNext.
                    bundle.putInt("page", Integer.parseInt(response.getCheckType()));
                    view.navigateTo(FixRegisterPhoneNextActivity.class, bundle);
                }
            }
        }, lifecycle);
    }
}
