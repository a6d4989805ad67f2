/*
 * Screen contract for a transfer detail page: text setters for rate, term, earnings, amounts and
 * buy-button state, and getInputAmount to read what the user entered.
 */
package com.mirarel.p2papp.ui.view;

public interface AssignDetailView extends BaseView {

    void showSmsCodeDialog(String price);

    void setRate(String rate);

    void setTerm(String term);

    void setEarns(String earns);

    void setEarnsHint(String earnsHint);

    void setEarnsIcon(int icon);

    String getInputAmount();

    void setTransfer(String transfer);

    void setBorrowAmount(String amount);

    void setEndTime(String endTime);

    void setPeriods(String periods);

    void setRepay(String repay);

    void setSurplusAmount(String surplus);

    void setBuyButtonState(String state);
}
