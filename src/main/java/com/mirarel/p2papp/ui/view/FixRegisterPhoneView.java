/*
 * Screen contract adding a way to read a saved User alongside BaseView's getUser.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.User;

public interface FixRegisterPhoneView extends BaseView {
    User getSavedUser();
}
