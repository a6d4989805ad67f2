/*
 * Screen contract for the top of a loan detail page. It is written through setters for rate, term,
 * times, earnings, extra rate and red package. It is read back through getInputAmount, getEarns
 * and getLoanId, and it receives the selected Loan together with a server time string.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.Loan;

public interface LoanDetailTopView extends BaseView {

    void setRate(String rate);

    void setTerm(String term);

    void setOpenTime(String openTime);

    void setInterest(String interest);

    void setRepay(String repay);

    void setSurplusAmount(String surplusAmount);

    void setTitle(String title);

    void setEarns(String earns);

    void setEarnsHint(String hint);

    void setEarnsIcon(int res);

    String getInputAmount();

    void setAddRate(String addRate);

    void setAddRateVisibility(int visibility);

    void onLoanSelected(Loan loan, String serverTime);

    void setRedPackage(String redPackage);

    void showRedConfirm(String redId);

    void setInputHint(String hint);

    String getEarns();

    String getLoanId();
}
