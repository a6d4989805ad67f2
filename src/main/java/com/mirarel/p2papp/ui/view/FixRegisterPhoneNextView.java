/*
 * Screen contract for a stepped phone change: the step shown, code button state and text, and the
 * new phone on success.
 */
package com.mirarel.p2papp.ui.view;

public interface FixRegisterPhoneNextView extends BaseView {
    void showStep(int page);

    void setCodeButtonsEnabled(boolean enabled);

    void setIdCodeButtonText(String text);

    void setNoIdCodeButtonText(String text);

    void showChangeSuccessPhone(String newPhone);
}
