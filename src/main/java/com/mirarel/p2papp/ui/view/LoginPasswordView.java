/*
 * Screen contract that only reads the entered password.
 */
package com.mirarel.p2papp.ui.view;

public interface LoginPasswordView extends BaseView {
    String getPassword();
}
