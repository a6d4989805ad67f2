/*
 * Holds one repayment calendar entry: planned date, installment number, principal, interest,
 * status text and title, with plain accessors.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * Repayment:还款
 */
public class RepaymentCalendar {
    /**
     * interest : 2.96
     * phaseRepay : 1
     * principal : 2500.0
     * statusName : 回款中
     * title : 周周盈分散第 22 期
     */


    private String planRepayTime;
    /**
     * Principal and interest are separate doubles with no total getter; with the sample values
     * above, a caller adds 2500.0 and 2.96 to get 2502.96, rounding since doubles are approximate.
     */
    private double interest;
    /**
     * An int installment number that reads 0 when unset.
     */
    private int phaseRepay;
    private double principal;
    private String statusName;
    private String title;

    public String getPlanRepayTime() {
        return planRepayTime;
    }

    public void setPlanRepayTime(String planRepayTime) {
        this.planRepayTime = planRepayTime;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public int getPhaseRepay() {
        return phaseRepay;
    }

    public void setPhaseRepay(int phaseRepay) {
        this.phaseRepay = phaseRepay;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
