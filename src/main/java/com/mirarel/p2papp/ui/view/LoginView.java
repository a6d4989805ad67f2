/*
 * Screen contract that reads the mobile number and shows an error message.
 */
package com.mirarel.p2papp.ui.view;

public interface LoginView extends BaseView {
    String getMobile();

    void showErrorMsg(String msg);
}
