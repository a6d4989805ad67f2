/*
 * Screen contract extending SmsCodeView that supplies the entered auth and feree codes and turns
 * the send button on or off.
 */
package com.mirarel.p2papp.ui.view;

public interface RegisterAuthView extends SmsCodeView {
    String getAuthCode();

    String getFereeCode();

    void setSendCodeEnabled(boolean enabled);
}
