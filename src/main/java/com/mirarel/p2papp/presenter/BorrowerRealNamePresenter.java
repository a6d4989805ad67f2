/*
 * Checks the typed mobile, then hands the user, with the view's real name and ID number, to
 * UserAuthPresenter.auth, passing false as its last argument.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.ui.view.BorrowerRealNameView;

import javax.inject.Inject;

/** The real-name step with the mobile; the screen stays until the card is bound. */
public class BorrowerRealNamePresenter extends BasePresenter<BorrowerRealNameView> {

    @Inject
    public BorrowerRealNamePresenter() {
    }

    public void submit(User user) {
        // A malformed mobile stops here with a toast, before auth is ever called.
        if (!StringUtils.isMobile(view.getPhone())) {
            view.showToast("请输入正确的手机号");
        } else {
            UserAuthPresenter.auth(view, lifecycle, user, view.getRealName(), view.getIdentity(), false);
        }
    }
}
