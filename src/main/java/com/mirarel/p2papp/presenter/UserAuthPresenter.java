/*
 * submit reads the name and ID number from this screen and calls auth. auth is static and
 * package-visible, and takes its view and lifecycle as arguments, so it can run for any BaseView.
 * It validates locally, then sends the user id, name and ID. On success it opens BindBankActivity
 * with the same name and ID.
 */
package com.mirarel.p2papp.presenter;

import android.os.Bundle;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.api.Lifecycle;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.netinterface.request.UserAuthRequest;
import com.mirarel.p2papp.netinterface.response.UserAuthResponse;
import com.mirarel.p2papp.ui.activity.BindBankActivity;
import com.mirarel.p2papp.ui.view.BaseView;
import com.mirarel.p2papp.ui.view.UserAuthView;

import javax.inject.Inject;

/**
 * 实名认证, the first step of opening the depository account; the card and the first recharge
 * follow on BindBankActivity.
 */
public class UserAuthPresenter extends BasePresenter<UserAuthView> {

    @Inject
    public UserAuthPresenter() {
    }

    public void submit(User user) {
        // true: this screen closes once card binding opens.
        auth(view, lifecycle, user, view.getRealName(), view.getIdentity(), true);
    }

    /** Checks and sends the real name, then opens the card binding with it; finish closes this screen. */
    static void auth(final BaseView view, Lifecycle lifecycle, User user, final String realName,
                     final String identity, final boolean finish) {
        if (StringUtils.isEmpty(realName)) {
            view.showToast("请输入真实姓名");
            return;
        }
        // The pattern needs exactly 18 characters: 17 digits and then a digit, X or x.
        // 11010119900101123X passes and a 15-digit number fails. matches tests the whole string,
        // so the pattern needs no anchors.
        if (!identity.matches("\\d{17}[\\dXx]")) {
            view.showToast("请输入正确的身份证号");
            return;
        }
        UserAuthRequest request = new UserAuthRequest();
        request.setUser_id(user.getId());
        request.setUser_name(realName);
        request.setUser_identity(identity);
        request.setEquipment("android");
        ApiClient.execute(request, new ApiSubscriber<UserAuthResponse>() {
            @Override
            public void onNext(UserAuthResponse response) {
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_REALNAME", realName);
                    bundle.putString("INTENT_IDENTITY", identity);
                    view.navigateTo(BindBankActivity.class, bundle);
                    // With finish false, the calling screen stays beneath the card-binding screen.
                    if (finish) {
                        view.getActivity().finish();
                    }
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
