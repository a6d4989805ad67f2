/*
 * Checks the new login password on the view, sends it with the user id to the server, and closes
 * the screen once the server accepts it.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.UserSetpwdRequest;
import com.mirarel.p2papp.netinterface.response.UserSetpwdResponse;
import com.mirarel.p2papp.ui.view.SetPasswordView;

import javax.inject.Inject;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> {

    @Inject
    public SetPasswordPresenter() {
    }

    public void setPassword(String userId) {
        String password = view.getPassword();
        if (StringUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }
        // This runs only after password is known to be non-empty, so equals never has null on its
        // left; a null confirmation simply counts as a mismatch.
        if (!password.equals(view.getConfirmPassword())) {
            view.showToast("两次输入的密码不一致");
            return;
        }
        UserSetpwdRequest request = new UserSetpwdRequest();
        request.setUserId(userId);
        request.setPassword(password);
        ApiClient.execute(request, new ApiSubscriber<UserSetpwdResponse>() {
            @Override
            public void onNext(UserSetpwdResponse response) {
                // On failure the server's own message is shown and the screen stays open for
                // another try.
                if (response.isSuccess()) {
                    view.showToast("登录密码设置成功");
                    view.getActivity().finish();
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
