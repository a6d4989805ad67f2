/*
 * Screen contract for a loan description page: text setters, a list of image strings and a
 * placeholder state.
 */
package com.mirarel.p2papp.ui.view;

import java.util.List;

public interface LoanDescView extends BaseView {

    void setAmount(String amount);

    void setCompany(String company);

    void setLoanDetail(String desc);

    void setRealName(String name);

    void setTimeEnd(String content);

    void setRequirement(String content);

    void setMoneyDesc(String content);

    void showImages(List<String> imgs);

    void showPlaceholder();
}
