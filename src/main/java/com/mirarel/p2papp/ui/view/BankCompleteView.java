/*
 * Screen contract for entering a bank card's province, city and branch, with limit and hint
 * visibility and a finish that returns all three.
 */
package com.mirarel.p2papp.ui.view;

public interface BankCompleteView extends BaseView {
    void setProvince(String province);

    String getProvince();

    void setCity(String city);

    String getCity();

    void setBranch(String branch);

    String getBranch();

    void setLimitVisibility(int visibility);

    void setHintVisibility(int visibility);

    void finishWithResult(String province, String city, String branch);
}
