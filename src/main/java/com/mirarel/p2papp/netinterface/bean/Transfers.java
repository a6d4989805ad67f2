/*
 * Holds one transfer record as plain mutable data. Each field has a getter and setter that store
 * and return the value unchanged, with no checks, conversions or derived values. Amounts and rates
 * are split between double fields and String fields, so code that reads them must know which type
 * each one has. There is only the implicit no-argument constructor, so a new instance starts with
 * every String null and every double 0.0 until setters fill it.
 */
package com.mirarel.p2papp.netinterface.bean;

public class Transfers {

    private String transferName;
    private String bondingCompanyName;
    private String circlesNum;
    /**
     * transferAmount and surplusAmount are doubles, so an unset value reads as 0.0 and cannot be
     * told apart from a real zero.
     */
    private double transferAmount;
    private double surplusAmount;
    /**
     * surplusTerm and surplusPhase are text, not numbers, and nothing here checks or parses their
     * format.
     */
    private String surplusTerm;
    private String repayTypeName;
    private String surplusPhase;
    /**
     * originAmount, transferRate, transferFee and surplusTotalInterest are Strings even though
     * other amounts and rates are doubles. To compute with them a caller has to parse them, and
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * that is not a number.
     */
    private String originAmount;
    private String transferRate;
    private String transferFee;
    private String surplusTotalInterest;
    /**
     * nextRepayTime, lastRepayTime, rangeDate and createTime are kept as raw Strings with no date
     * parsing or time zone handling here, so comparing two of them means parsing them first.
     */
    private String nextRepayTime;
    private String lastRepayTime;
    private String loanId;
    private String loanInvestId;
    /**
     * addRate, baseRate and rate are three independent doubles. The class neither computes rate
     * from the other two nor keeps them consistent, so each one must be set on its own.
     */
    private double addRate;
    private double baseRate;
    private double borrowAmount;
    /**
     * id, loanId, loanInvestId and transferInvestId are separate identifier Strings that the class
     * never links, so setting one never changes another.
     */
    private String id;
    private String rangeDate;
    private double rate;
    /**
     * repayTypeCode and repayTypeName are stored independently, and nothing keeps the name in step
     * with the code.
     */
    private String repayTypeCode;
    /**
     * status is free text; the class does not restrict it to any set of values.
     */
    private String status;
    private String transferInvestId;
    private String createTime;

    public String getSurplusTerm() {
        return surplusTerm;
    }

    public void setSurplusTerm(String surplusTerm) {
        this.surplusTerm = surplusTerm;
    }

    public String getSurplusPhase() {
        return surplusPhase;
    }

    public void setSurplusPhase(String surplusPhase) {
        this.surplusPhase = surplusPhase;
    }

    public String getTransferInvestId() {
        return transferInvestId;
    }

    public void setTransferInvestId(String transferInvestId) {
        this.transferInvestId = transferInvestId;
    }

    public String getLoanInvestId() {
        return loanInvestId;
    }

    public void setLoanInvestId(String loanInvestId) {
        this.loanInvestId = loanInvestId;
    }

    public String getSurplusTotalInterest() {
        return surplusTotalInterest;
    }

    public void setSurplusTotalInterest(String surplusTotalInterest) {
        this.surplusTotalInterest = surplusTotalInterest;
    }

    public double getAddRate() {
        return addRate;
    }

    public void setAddRate(double addRate) {
        this.addRate = addRate;
    }

    public double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public String getBondingCompanyName() {
        return bondingCompanyName;
    }

    public void setBondingCompanyName(String bondingCompanyName) {
        this.bondingCompanyName = bondingCompanyName;
    }

    public double getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(double borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getCirclesNum() {
        return circlesNum;
    }

    public void setCirclesNum(String circlesNum) {
        this.circlesNum = circlesNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastRepayTime() {
        return lastRepayTime;
    }

    public void setLastRepayTime(String lastRepayTime) {
        this.lastRepayTime = lastRepayTime;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    public void setNextRepayTime(String nextRepayTime) {
        this.nextRepayTime = nextRepayTime;
    }

    public String getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(String originAmount) {
        this.originAmount = originAmount;
    }

    public String getRangeDate() {
        return rangeDate;
    }

    public void setRangeDate(String rangeDate) {
        this.rangeDate = rangeDate;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRepayTypeCode() {
        return repayTypeCode;
    }

    public void setRepayTypeCode(String repayTypeCode) {
        this.repayTypeCode = repayTypeCode;
    }

    public String getRepayTypeName() {
        return repayTypeName;
    }

    public void setRepayTypeName(String repayTypeName) {
        this.repayTypeName = repayTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getTransferName() {
        return transferName;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }

    /**
     * Returns the rate exactly as stored, as a String rather than a number, unlike getRate.
     */
    public String getTransferRate() {
        return transferRate;
    }

    public void setTransferRate(String transferRate) {
        this.transferRate = transferRate;
    }
}
