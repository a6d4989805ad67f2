/*
 * Carries the reply to a repeat investment in a listing: contract data, order number and
 * red-packet marker, each held as a string and returned unchanged by plain accessors, on top of
 * whatever MiraRelResponse holds.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 *  prpm 再次投资请求 response
 */
public class LoanInvestAgainResponse extends MiraRelResponse {

    private String userContracts;//协议 bean
    private String orderNo;//订单
    private String redId;//红包  标识： 0：表示没有使用红包；非0：表示使用了红包

    public String getUserContracts() {
        return userContracts;
    }

    public void setUserContracts(String userContracts) {
        this.userContracts = userContracts;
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
}
