/*
 * Screen contract for the account page: a logged-out state, or a mobile number and profile.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.Profile;

public interface MineView extends BaseView {

    void showLoggedOut();

    void showProfile(String mobile, Profile profile);
}
