/*
 * Sends order_no, red_id, check_code and equipment as loan.invest.confirm, and the reply is parsed
 * into LoanInvestConfirmResponse. BaseRequest collects the parameters from this object.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.LoanInvestConfirmResponse;

public class LoanInvestConfirmRequest extends BaseRequest<LoanInvestConfirmResponse> {

    private String order_no;
    /**
     * red_id may stay null when unset. This class adds no default and does not drop the field, so
     * how a null is sent depends on RequestParamsCollector.
     */
    private String red_id;
    private String check_code;
    private String equipment;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    @Override
    public String getApiMethodName() {
        return "loan.invest.confirm";
    }

    @Override
    public Class<LoanInvestConfirmResponse> getResponseClass() {
        return LoanInvestConfirmResponse.class;
    }
}
