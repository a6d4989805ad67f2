/*
 * Screen contract for binding a bank card: reads card, phone, amount and bank name, and shows SMS
 * code dialogs and pay errors.
 */
package com.mirarel.p2papp.ui.view;

public interface BindBankView extends BaseView {
    String getBankCard();

    String getPhone();

    String getAmount();

    void showSmsCodeDialog(String mobile);

    void showPayError(int msg);

    String getBankName();
}
