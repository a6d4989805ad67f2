/*
 * Returns the order number, red-packet marker and contract text after a debt-transfer investment
 * is confirmed, whereas the listing confirmation response adds no fields of its own; all three are
 * plain strings set and read without checks.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 债权投资确认请求返回值
 */
public class TransferInvestConfirmResponse extends MiraRelResponse {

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
