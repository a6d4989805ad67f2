/*
 * Screen contract that adds one setter, for the send button's label, to BaseView.
 */
package com.mirarel.p2papp.ui.view;

/**
 * A screen whose send button sends an SMS code and shows the countdown.
 */
public interface SmsCodeView extends BaseView {
    void setSendCodeText(String text);
}
