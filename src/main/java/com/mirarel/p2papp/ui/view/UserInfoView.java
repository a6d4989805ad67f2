/*
 * Screen contract for user details, with setters for name, mobile, phone, bank and bind status,
 * and a call that saves the name.
 */
package com.mirarel.p2papp.ui.view;

public interface UserInfoView extends BaseView {
    void setRealName(String realName);

    void setMobile(String mobile);

    void setInvestmentPhone(String phone);

    void setBankInfo(String iconUrl, String bankName);

    void setBindStatus(String status);

    void saveRealName(String realName);
}
