/*
 * Sends an order number, an equipment value and user_contracts text as loan.invest.again, and
 * expects LoanInvestAgainResponse. The text parameters are built by BaseRequest's collector from
 * this object.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanInvestAgainResponse;

public class LoanInvestAgainRequest extends BaseRequest<LoanInvestAgainResponse> {

    private String order_no;
    private String equipment;
    /**
     * user_contracts is one String, so the caller must encode any set of contracts into it.
     */
    private String user_contracts;

    public String getUser_contracts() {
        return user_contracts;
    }

    public void setUser_contracts(String user_contracts) {
        this.user_contracts = user_contracts;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    @Override
    public String getApiMethodName() {
        return "loan.invest.again";
    }

    @Override
    public Class<LoanInvestAgainResponse> getResponseClass() {
        return LoanInvestAgainResponse.class;
    }
}
