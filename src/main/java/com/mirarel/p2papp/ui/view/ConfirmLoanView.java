/*
 * Screen contract for confirming an investment: account balance, red package state, and tip, SMS
 * code and auto-invest dialogs.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.widget.InvestTipDialog;

public interface ConfirmLoanView extends BaseView {

    void showAccountBalance(double accountBalance);

    void setRedVisible(boolean available);

    void showRedText(String text);

    void showInvestTipDialog(String title, String msg, InvestTipDialog.OnTipFinishListener listener);

    void showLoanSmsCodeDialog(String amount, String phone);

    void showAutoInvestDialog(String redTip);
}
