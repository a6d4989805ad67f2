/*
 * Fills the view with a bank-binding record's real name and masked ID number.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.netinterface.bean.BindBankInfo;
import com.mirarel.p2papp.ui.view.ShowUserInfoView;

import javax.inject.Inject;

public class ShowUserInfoPresenter extends BasePresenter<ShowUserInfoView> {

    @Inject
    public ShowUserInfoPresenter() {
    }

    /** The real name, and the ID number with all but its first 3 and last 4 characters hidden. */
    public void showUserInfo(BindBankInfo info) {
        view.setRealName(info.getRealName());
        // The lookbehind and lookahead replace each character that has at least 3 before it and 4
        // after it: 110101199001011234 becomes 110 followed by 11 stars and 1234.
        view.setIdentity(info.getIdentity().replaceAll("(?<=.{3}).(?=.{4})", "*"));
    }
}
