/*
 * Carries the parameters for the account.auto.withdraw call, and the reply is parsed as
 * AccountAutoWithdrawResponse. Headers, timestamp, target app key and text parameters all come
 * from BaseRequest. The values set here therefore reach the call only through
 * RequestParamsCollector.collect(this), which builds the parameter map from this object.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.AccountAutoWithdrawResponse;

public class AccountAutoWithdrawRequest extends BaseRequest<AccountAutoWithdrawResponse> {

    private String user_id;
    private String vCode;
    /**
     * amount is a String, so the caller formats the number; nothing here checks its range or sign
     * before sending.
     */
    private String amount;
    private String mobile;
    private String equipment;
    private String withdrawType;
    /**
     * withdrawType and isAgentPerson are free-form Strings, and no allowed values are enforced
     * here.
     */
    private String isAgentPerson;

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getIsAgentPerson() {
        return isAgentPerson;
    }

    public void setIsAgentPerson(String isAgentPerson) {
        this.isAgentPerson = isAgentPerson;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getvCode() {
        return vCode;
    }

    public void setvCode(String vCode) {
        this.vCode = vCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    @Override
    public String getApiMethodName() {
        return "account.auto.withdraw";
    }

    @Override
    public Class<AccountAutoWithdrawResponse> getResponseClass() {
        return AccountAutoWithdrawResponse.class;
    }
}
