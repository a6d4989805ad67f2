/*
 * Second step of a recharge. After deposit.sms has sent the code, this carries the user, the code
 * the user typed and order_no, which names the pending order, to deposit.confirm.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.DepositConfirmResponse;

/**
 * 充值-支付: confirms the pending recharge with the SMS code
 */
public class DepositConfirmRequest extends BaseRequest<DepositConfirmResponse> {

    private String user_id;
    private String vCode;
    private String order_no;

    @Override
    public String getApiMethodName() {
        return "deposit.confirm";
    }

    @Override
    public Class<DepositConfirmResponse> getResponseClass() {
        return DepositConfirmResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Note the capital V: setVCode stores into vCode. Keeping the code as a string preserves any
     * leading zero.
     */
    public void setVCode(String vCode) {
        this.vCode = vCode;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
