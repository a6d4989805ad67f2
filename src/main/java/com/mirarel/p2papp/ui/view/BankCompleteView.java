package com.mirarel.p2papp.ui.view;

public interface BankCompleteView extends BaseView {
    void setProvince(String province);

    String getProvince();

    void setCity(String city);

    String getCity();

    void setBranch(String branch);

    String getBranch();

    void setLimitVisibility(int flag);

    void setHintVisibility(int flag);

    void finishWithResult(String province, String city, String branch);
}
