/*
 * Holds the reply to a listing investment request: reserved mobile number, order number,
 * red-packet marker and contract text, all strings stored and returned unchanged by their
 * accessors, alongside whatever MiraRelResponse carries.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 标的投资请求返回值
 */
public class LoanInvestMessageResponse extends MiraRelResponse {
    /**
     * Unlike the repeat-investment reply, this one also returns a mobile number; no format check
     * happens here.
     */
    private String rongBaoMobile;//预留手机号
    private String orderNo;//订单号
    private String redId;//红包
    private String userContracts;//协议书

    public String getRongBaoMobile() {
        return rongBaoMobile;
    }

    public void setRongBaoMobile(String rongBaoMobile) {
        this.rongBaoMobile = rongBaoMobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getUserContracts() {
        return userContracts;
    }

    public void setUserContracts(String userContracts) {
        this.userContracts = userContracts;
    }
}
