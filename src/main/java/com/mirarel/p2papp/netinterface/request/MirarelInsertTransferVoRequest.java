/*
 * Carries sale_user_mobile, sms_captcha and two investment ids, with
 * MirarelInsertTransferVoResponse as the reply class. Like other BaseRequest subclasses, it relies
 * on RequestParamsCollector.collect(this) for its text parameters.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelInsertTransferVoResponse;

/**
 * Creates a transfer via mirarel.insert.transferVo. sale_user_mobile and sms_captcha are plain
 * Strings, and no format check is done here.
 */
public class MirarelInsertTransferVoRequest extends BaseRequest<MirarelInsertTransferVoResponse> {

    private String sale_user_mobile;
    private String sms_captcha;
    /**
     * Transfers exposes loanInvestId and transferInvestId as Strings, so those values can be
     * passed here without conversion. This class neither requires both ids nor checks that they
     * belong together.
     */
    private String loan_invest_id;
    private String transfer_invest_id;

    public String getSale_user_mobile() {
        return sale_user_mobile;
    }

    public void setSale_user_mobile(String sale_user_mobile) {
        this.sale_user_mobile = sale_user_mobile;
    }

    public String getSms_captcha() {
        return sms_captcha;
    }

    public void setSms_captcha(String sms_captcha) {
        this.sms_captcha = sms_captcha;
    }

    public String getLoan_invest_id() {
        return loan_invest_id;
    }

    public void setLoan_invest_id(String loan_invest_id) {
        this.loan_invest_id = loan_invest_id;
    }

    public String getTransfer_invest_id() {
        return transfer_invest_id;
    }

    public void setTransfer_invest_id(String transfer_invest_id) {
        this.transfer_invest_id = transfer_invest_id;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.insert.transferVo";
    }

    @Override
    public Class<MirarelInsertTransferVoResponse> getResponseClass() {
        return MirarelInsertTransferVoResponse.class;
    }
}
