/*
 * Screen contract for paying by card: reads phone, amount and card number, and shows SMS code
 * dialogs and pay errors.
 */
package com.mirarel.p2papp.ui.view;

public interface PayView extends BaseView {
    String getBankPhone();

    String getAmount();

    void showSmsCodeDialog(String bankCardNo);

    String getBankCardNo();

    void showPayError(int reason);
}
