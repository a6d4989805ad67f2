/*
 * Returns order number, red-packet marker and contract text as plain strings; unlike the listing
 * investment message reply, it has no reserved mobile number field, and nothing here validates the
 * values.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * prpm 发送债权投资短信、确认请求
 * 用于发送短信验证码和 投资确认操作
 */
public class TransferInvestMessageResponse extends MiraRelResponse {
    private String orderNo;//订单号
    private String redId;//红包
    private String userContracts;//协议书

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
