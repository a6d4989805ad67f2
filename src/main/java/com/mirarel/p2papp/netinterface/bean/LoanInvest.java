/*
 * Holds one investment record on a loan: an amount, a confirmation time and result code, a
 * creation time and a mobile number, each behind a plain getter and setter; unlike Loan it does
 * not implement Serializable.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * Loan:投标记录表
 */
public class LoanInvest {

    private String confirmProcessTime;
    /**
     * A double defaulting to 0.0; the String fields default to null when unset.
     */
    private double amount;
    private String confirmResultCode;
    private String createTime;
    private String secureMobile;

    public String getConfirmProcessTime() {
        return confirmProcessTime;
    }

    public void setConfirmProcessTime(String confirmProcessTime) {
        this.confirmProcessTime = confirmProcessTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getConfirmResultCode() {
        return confirmResultCode;
    }

    public void setConfirmResultCode(String confirmResultCode) {
        this.confirmResultCode = confirmResultCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSecureMobile() {
        return secureMobile;
    }

    public void setSecureMobile(String secureMobile) {
        this.secureMobile = secureMobile;
    }
}
