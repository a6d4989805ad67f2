/*
 * Holds one scheduled repayment: amount due, planned date and status, with plain accessors and no
 * logic.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * Repayment:还款
 */
public class LoanRepayMain {
    /**
     * payAmount : 11.08
     * planRepayTime : 2016-03-16
     * status : 0
     */

    private double payAmount;
    private String planRepayTime;
    /**
     * A String, so the sample status 0 is text here and must be compared with equals, not as a
     * number.
     */
    private String status;

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPlanRepayTime() {
        return planRepayTime;
    }

    public void setPlanRepayTime(String planRepayTime) {
        this.planRepayTime = planRepayTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
