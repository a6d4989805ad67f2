/*
 * Login code screen contract built on SmsCodeView, adding auth-code input and control over the
 * send button.
 */
package com.mirarel.p2papp.ui.view;

public interface LoginAuthView extends SmsCodeView {
    String getAuthCode();

    void setSendCodeClickable(boolean isClickable);
}
