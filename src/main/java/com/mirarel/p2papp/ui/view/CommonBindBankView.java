/*
 * Screen contract that only reads a bank card form: bank name and code, card, province, city,
 * branch and phone.
 */
package com.mirarel.p2papp.ui.view;

public interface CommonBindBankView extends BaseView {
    String getBankName();

    String getBankCode();

    String getBankCardId();

    String getProvince();

    String getCity();

    String getBranchName();

    String getPhone();
}
