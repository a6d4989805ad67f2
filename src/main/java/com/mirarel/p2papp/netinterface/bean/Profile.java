/*
 * Holds a user's account summary: total assets, earnings, principal and interest still due,
 * rewards, invested amount, usable balance, the userRiskDegree text and a red packet count. Every
 * field is an independent value with a plain getter and setter; none is computed from the others
 * here.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * Account:用户账户投资概览
 */
public class Profile {
    /**
     * accumulatedEarnings : 0.0
     * dueInterest : 0.0
     * duePrincipal : 0.0
     * reward : 0.0
     * tenderAmount : 0.0
     * totalAssets : 0.0
     * usableAmount : 0.0
     */

    private double accumulatedEarnings;
    /**
     * Amounts are doubles defaulting to 0.0, so an unset field and a real zero look the same.
     */
    private double dueInterest;
    private double duePrincipal;
    private double reward;
    private double tenderAmount;
    private double totalAssets;
    private double usableAmount;
    /**
     * Not listed in the sample above; it is the only String here and is null until set, while
     * redPacketTotalNum below defaults to 0.
     */
    private String userRiskDegree;
    private int redPacketTotalNum;

    public int getRedPacketTotalNum() {
        return redPacketTotalNum;
    }

    public void setRedPacketTotalNum(int redPacketTotalNum) {
        this.redPacketTotalNum = redPacketTotalNum;
    }

    /**
     * Returns the stored total as set; it does not add usableAmount, duePrincipal or other fields,
     * so a caller changing those must update totalAssets itself.
     */
    public double getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(double totalAssets) {
        this.totalAssets = totalAssets;
    }

    public double getAccumulatedEarnings() {
        return accumulatedEarnings;
    }

    public void setAccumulatedEarnings(double accumulatedEarnings) {
        this.accumulatedEarnings = accumulatedEarnings;
    }

    public double getDuePrincipal() {
        return duePrincipal;
    }

    public void setDuePrincipal(double duePrincipal) {
        this.duePrincipal = duePrincipal;
    }

    public double getDueInterest() {
        return dueInterest;
    }

    public void setDueInterest(double dueInterest) {
        this.dueInterest = dueInterest;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public double getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(double tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public double getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(double usableAmount) {
        this.usableAmount = usableAmount;
    }

    public String getUserRiskDegree() {
        return userRiskDegree;
    }

    public void setUserRiskDegree(String userRiskDegree) {
        this.userRiskDegree = userRiskDegree;
    }
}
