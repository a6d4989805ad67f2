/*
 * Call to common.bind.bank, answered by CommonBindBankResponse. Each of the eight setters stores
 * one string as given, with no trimming or checks.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.CommonBindBankResponse;

/**
 * 绑定银行卡 with its bank, province, city and branch
 */
public class CommonBindBankRequest extends BaseRequest<CommonBindBankResponse> {

    /**
     * All eight fields stay null until their setter runs, so set every one the call needs before
     * sending.
     */
    private String user_id;
    private String bank_name;
    private String bank_code;
    private String bank_card_id;
    private String province;
    private String city;
    private String branch_name;
    private String mobile;

    /**
     * A fixed name that selects the server operation; changing it selects a different call.
     */
    @Override
    public String getApiMethodName() {
        return "common.bind.bank";
    }

    @Override
    public Class<CommonBindBankResponse> getResponseClass() {
        return CommonBindBankResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
