/*
 * Income and balance are primitive doubles, so a missing value reads as 0. cashOutlay is a Double
 * that stays null when absent, so it must be checked before unboxing.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * 资金流水: one movement of the account, with the balance after it.
 */
public class AccountFlow {

    private String flowTypeName;
    private double cashIncome;
    private Double cashOutlay;
    private double balance;
    private String createTime;

    public String getFlowTypeName() {
        return flowTypeName;
    }

    public double getCashIncome() {
        return cashIncome;
    }

    public Double getCashOutlay() {
        return cashOutlay;
    }

    public double getBalance() {
        return balance;
    }

    public String getCreateTime() {
        return createTime;
    }
}
