/*
 * Screen contract that supplies the entered password and its confirmation.
 */
package com.mirarel.p2papp.ui.view;

public interface SetPasswordView extends BaseView {
    String getPassword();

    String getConfirmPassword();
}
