/*
 * Holds one investment record in twenty fields with getter/setter pairs; pendInterest,
 * pendPrincipal and rate are doubles and the rest Strings. Every accessor passes its value through
 * unchanged except the red-packet getter, which trims the stored amount to its integer part, so a
 * get after a set can differ from what was set. Code-like fields such as the type and status
 * values stay as text and are never mapped. The class implements Serializable with no declared
 * serialVersionUID, so changing its fields alters the derived id.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * 投资记录
 */
public class InvestRecord implements Serializable {
    private String confirmProcessTime;
    private String interestTime;//投资成功时间
    private String investTime;
    /**
     * Compared as text; values outside the listed codes, or null, pass through unchecked.
     */
    private String investType;//：类型 0投资（预约） 1回购（债权转让） 2 加入智投的预约债权 3 加入智投的非预约债权
    private String lastPlanRepayTime;
    private String loanInvestId;
    private String orderNo;
    private String originalLoanId;
    /**
     * Doubles start at 0.0, so a record where these were never set looks the same as one with real
     * zero amounts.
     */
    private double pendInterest;
    private double pendPrincipal;
    private double rate;
    private String realBorrowPersonType;//realBorrowPersonType : 1 人，2企业
    /**
     * Held as given, decimals included; only the getter below cuts the fraction.
     */
    private String redAmount;//投资时使用红包的金额
    private String redType;//投资时使用的红包的类型
    private String repayTypeName;
    /**
     * Separate from statusName; each has its own accessor pair, getSTATUS and setSTATUS here.
     */
    private String STATUS;
    private String statusName;
    private String title;
    private String transferInvestId;//取消债权时需要传这个字段
    private String userId;

    /**
     * Null when no red packet was used. Cuts at the first dot with no rounding: "12.99" gives "12".
     */
    public String getRedAmount() {
        // integer part only; amounts without a decimal point are returned as they are
        int dotIndex = redAmount == null ? -1 : redAmount.indexOf(".");
        // A negative amount keeps its sign and loses its fraction, so '-3.7' becomes '-3',
        // rounding toward zero.
        return dotIndex >= 0 ? redAmount.substring(0, dotIndex) : redAmount;
    }

    /**
     * Stores the full text; after setRedAmount("8.50"), getRedAmount() returns "8" while the field
     * still holds "8.50".
     */
    public void setRedAmount(String redAmount) {
        this.redAmount = redAmount;
    }

    public String getRedType() {
        return redType;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRealBorrowPersonType() {
        return realBorrowPersonType;
    }

    public void setRealBorrowPersonType(String realBorrowPersonType) {
        this.realBorrowPersonType = realBorrowPersonType;
    }

    public String getConfirmProcessTime() {
        return confirmProcessTime;
    }

    public void setConfirmProcessTime(String confirmProcessTime) {
        this.confirmProcessTime = confirmProcessTime;
    }

    /**
     * Null until set; this class performs no check before handing it out.
     */
    public String getTransferInvestId() {
        return transferInvestId;
    }

    public void setTransferInvestId(String transferInvestId) {
        this.transferInvestId = transferInvestId;
    }

    public String getInvestType() {
        return investType;
    }

    public void setInvestType(String investType) {
        this.investType = investType;
    }

    public double getPendInterest() {
        return pendInterest;
    }

    public void setPendInterest(double pendInterest) {
        this.pendInterest = pendInterest;
    }

    public String getOriginalLoanId() {
        return originalLoanId;
    }

    public void setOriginalLoanId(String originalLoanId) {
        this.originalLoanId = originalLoanId;
    }

    public String getRepayTypeName() {
        return repayTypeName;
    }

    public void setRepayTypeName(String repayTypeName) {
        this.repayTypeName = repayTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInvestTime() {
        return investTime;
    }

    public void setInvestTime(String investTime) {
        this.investTime = investTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getPendPrincipal() {
        return pendPrincipal;
    }

    public void setPendPrincipal(double pendPrincipal) {
        this.pendPrincipal = pendPrincipal;
    }

    public String getLastPlanRepayTime() {
        return lastPlanRepayTime;
    }

    public void setLastPlanRepayTime(String lastPlanRepayTime) {
        this.lastPlanRepayTime = lastPlanRepayTime;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Returned exactly as stored, with no scaling or rounding applied.
     */
    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getLoanInvestId() {
        return loanInvestId;
    }

    public void setLoanInvestId(String loanInvestId) {
        this.loanInvestId = loanInvestId;
    }

    public String getInterestTime() {
        return interestTime;
    }

    public void setInterestTime(String interestTime) {
        this.interestTime = interestTime;
    }
}
