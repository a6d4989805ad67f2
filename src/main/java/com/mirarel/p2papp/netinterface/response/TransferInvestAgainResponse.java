/*
 * Holds the reply to reinvesting in a debt transfer: contract data, order number and red-packet
 * marker as strings, matching the listing reinvestment reply field for field but kept as its own
 * type.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * prpm转让再次投资
 * <p>
 * 再次投资返回bean
 */
public class TransferInvestAgainResponse extends MiraRelResponse {
    private String userContracts;//协议 bean
    private String orderNo;//订单
    private String redId;//红包  标识： 0：表示没有使用红包；非0：表示使用了红包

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
