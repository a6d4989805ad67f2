/*
 * Holds one loan listing as a flat, mutable record: identifiers, borrower and agent details,
 * amounts, rates, terms, timestamps and free-text descriptions, each with a plain getter and
 * setter and no logic linking fields. Nothing is validated or derived, so every value is exactly
 * what a setter last stored, and unset fields keep Java defaults: null for Strings and Objects, 0
 * for ints, 0.0 for doubles. Implementing Serializable lets an instance go through Java object
 * serialization; since no serialVersionUID is declared, the id is computed from the class
 * structure, so adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
package com.mirarel.p2papp.netinterface.bean;

import java.io.Serializable;

/**
 * Loan:借款
 */
public class Loan implements Serializable {

    /**
     * Kept separately from repayTypeCode further down; neither setter updates the other, so a
     * caller that changes one must set the matching value on the other itself.
     */
    private String repayTypeName;
    /**
     * An int code with no mapping to unit names in this class; left unset it reads as 0, which
     * cannot be told apart from a real value of 0.
     */
    private int termUnit;//投标期限单位
    private String title;//标题
    /**
     * Typed as Object, so any value can be stored and readers must check and cast it; for Java
     * serialization to succeed, whatever is put here and in unfreezeApplyTime must itself be
     * Serializable, otherwise writing throws NotSerializableException.
     */
    private Object unfreezeProcessTime;
    private Object unfreezeResultCode;

    /**
     * The agent, borrower and real-borrower groups each carry the same contracts, id and real-name
     * trio; the setters are independent, so nothing keeps a group complete or consistent.
     */
    private String agentPersonContracts;
    private String agentPersonId;
    private String agentPersonRealName;

    /**
     * Held as free text with no set of allowed values enforced here; compare it with equals rather
     * than ==, since == compares references, not contents.
     */
    private String approveStatus;//审批状态
    private String bondingCompanyId;//担保公司编号
    private String bondingCompanyName;//担保公司名称
    private String borrowPersonContracts;//借款人合同编号
    private String borrowPersonId;//借款人ID
    private String borrowPersonRealName;//借款人真实姓名

    private String createCompanyId;//创建公司唯一标识
    /**
     * All time values in this class, here and in fullTime, interestTime, openTime, releaseTime and
     * time, are raw Strings with no parsing, so their format is whatever the setter received.
     */
    private String createTime;//创建时间
    private String borrowType;//借款用途
    private String createUserId;
    /**
     * A plain count whose unit is held separately in termUnit; it defaults to 0 when unset.
     */
    private int debitTerm;//借款期限

    /**
     * One of several String identifiers next to tenderNo, loanOrderNo and prodId; none is checked
     * for null, blank or uniqueness here.
     */
    private String id; //标ID
    private String fullTime;//满标时间

    /**
     * Like the other amounts and rates, held as a binary double, so decimal values are
     * approximate; round or use BigDecimal before summing or comparing for equality.
     */
    private double increaseAmount;//百元加息
    private String interestTime;//起息时间
    private String loanOrderNo;//订单号
    private String loanDesc;//借款标描述
    private String loanType;//借款标类型

    private String openTime;//开标时间
    private String pawnType;//抵押类型
    private String prodId;//产品ID
    private String prodName;//产品名称
    /**
     * rate, baseRate and addRate are three independent fields: no getter computes one from the
     * others, so for example baseRate 8.0 and addRate 1.0 leave rate at whatever was last set, or
     * 0.0 if never set.
     */
    private double rate;//利率

    private String realBorrowPersonContracts;//发标人合同编号
    private String realBorrowPersonId;//发标人ID
    private String realBorrowPersonRealName;//发标人真实姓名
    private String realBorrowPersonType;//借款人用户类型
    private String releaseTime;//发标时间

    private String repaySourceDesc;//还款来源描述
    private String repayTypeCode;//还款类型
    /**
     * A double, while surplusAmount below is a String, so the two cannot be compared or subtracted
     * without parsing surplusAmount first.
     */
    private double startAmount;//起始金额
    private String status;//标状态
    /**
     * Stored as text, unlike the other amounts; Double.parseDouble turns "1000.00" into 1000.0,
     * but throws NullPointerException on null and NumberFormatException on an empty or non-numeric
     * string.
     */
    private String surplusAmount;//剩余可投金额
    private double baseRate;
    private double addRate;

    private String tenderNo;//借款标编号
    private String time;
    private Object unfreezeApplyTime;

    /**
     * The requested and actual totals are separate fields; nothing here keeps realBorrowAmount at
     * or below borrowAmount.
     */
    private double borrowAmount;//借款总金额
    private double realBorrowAmount;//实际借款金额

    /**
     * Three free-text fields stored as given; investmentCutoff is a String too, so it is not
     * parsed as a date or amount.
     */
    private String  capitalSituation;//资金情况
    private String  investRequirement;//投资要求
    private String  investmentCutoff;//投资截止

    /**
     * Primitive getters like this one never return null; an unset value reads as 0.0.
     */
    public double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public double getAddRate() {
        return addRate;
    }

    public void setAddRate(double addRate) {
        this.addRate = addRate;
    }

    /**
     * May return null when never set, which the primitive amount getters cannot.
     */
    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRepayTypeName() {
        return repayTypeName;
    }

    public void setRepayTypeName(String repayTypeName) {
        this.repayTypeName = repayTypeName;
    }

    public int getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(int termUnit) {
        this.termUnit = termUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored reference itself, with no copy or conversion.
     */
    public Object getUnfreezeProcessTime() {
        return unfreezeProcessTime;
    }

    public void setUnfreezeProcessTime(Object unfreezeProcessTime) {
        this.unfreezeProcessTime = unfreezeProcessTime;
    }

    public Object getUnfreezeResultCode() {
        return unfreezeResultCode;
    }

    public void setUnfreezeResultCode(Object unfreezeResultCode) {
        this.unfreezeResultCode = unfreezeResultCode;
    }

    public String getAgentPersonContracts() {
        return agentPersonContracts;
    }

    public void setAgentPersonContracts(String agentPersonContracts) {
        this.agentPersonContracts = agentPersonContracts;
    }

    public String getAgentPersonId() {
        return agentPersonId;
    }

    public void setAgentPersonId(String agentPersonId) {
        this.agentPersonId = agentPersonId;
    }

    public String getAgentPersonRealName() {
        return agentPersonRealName;
    }

    public void setAgentPersonRealName(String agentPersonRealName) {
        this.agentPersonRealName = agentPersonRealName;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getBondingCompanyId() {
        return bondingCompanyId;
    }

    public void setBondingCompanyId(String bondingCompanyId) {
        this.bondingCompanyId = bondingCompanyId;
    }

    public String getBondingCompanyName() {
        return bondingCompanyName;
    }

    public void setBondingCompanyName(String bondingCompanyName) {
        this.bondingCompanyName = bondingCompanyName;
    }

    public String getBorrowPersonContracts() {
        return borrowPersonContracts;
    }

    public void setBorrowPersonContracts(String borrowPersonContracts) {
        this.borrowPersonContracts = borrowPersonContracts;
    }

    public String getBorrowPersonId() {
        return borrowPersonId;
    }

    public void setBorrowPersonId(String borrowPersonId) {
        this.borrowPersonId = borrowPersonId;
    }

    public String getBorrowPersonRealName() {
        return borrowPersonRealName;
    }

    public void setBorrowPersonRealName(String borrowPersonRealName) {
        this.borrowPersonRealName = borrowPersonRealName;
    }

    public String getCreateCompanyId() {
        return createCompanyId;
    }

    public void setCreateCompanyId(String createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public int getDebitTerm() {
        return debitTerm;
    }

    public void setDebitTerm(int debitTerm) {
        this.debitTerm = debitTerm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullTime() {
        return fullTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public double getIncreaseAmount() {
        return increaseAmount;
    }

    public void setIncreaseAmount(double increaseAmount) {
        this.increaseAmount = increaseAmount;
    }

    public String getInterestTime() {
        return interestTime;
    }

    public void setInterestTime(String interestTime) {
        this.interestTime = interestTime;
    }

    public String getLoanOrderNo() {
        return loanOrderNo;
    }

    public void setLoanOrderNo(String loanOrderNo) {
        this.loanOrderNo = loanOrderNo;
    }

    public String getLoanDesc() {
        return loanDesc;
    }

    public void setLoanDesc(String loanDesc) {
        this.loanDesc = loanDesc;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getPawnType() {
        return pawnType;
    }

    public void setPawnType(String pawnType) {
        this.pawnType = pawnType;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRealBorrowPersonContracts() {
        return realBorrowPersonContracts;
    }

    public void setRealBorrowPersonContracts(String realBorrowPersonContracts) {
        this.realBorrowPersonContracts = realBorrowPersonContracts;
    }

    public String getRealBorrowPersonId() {
        return realBorrowPersonId;
    }

    public void setRealBorrowPersonId(String realBorrowPersonId) {
        this.realBorrowPersonId = realBorrowPersonId;
    }

    public String getRealBorrowPersonRealName() {
        return realBorrowPersonRealName;
    }

    public void setRealBorrowPersonRealName(String realBorrowPersonRealName) {
        this.realBorrowPersonRealName = realBorrowPersonRealName;
    }

    public String getRealBorrowPersonType() {
        return realBorrowPersonType;
    }

    public void setRealBorrowPersonType(String realBorrowPersonType) {
        this.realBorrowPersonType = realBorrowPersonType;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRepaySourceDesc() {
        return repaySourceDesc;
    }

    public void setRepaySourceDesc(String repaySourceDesc) {
        this.repaySourceDesc = repaySourceDesc;
    }

    public String getRepayTypeCode() {
        return repayTypeCode;
    }

    public void setRepayTypeCode(String repayTypeCode) {
        this.repayTypeCode = repayTypeCode;
    }

    public double getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(double startAmount) {
        this.startAmount = startAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }


    public Object getUnfreezeApplyTime() {
        return unfreezeApplyTime;
    }

    public void setUnfreezeApplyTime(Object unfreezeApplyTime) {
        this.unfreezeApplyTime = unfreezeApplyTime;
    }

    public double getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(double borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public double getRealBorrowAmount() {
        return realBorrowAmount;
    }

    public void setRealBorrowAmount(double realBorrowAmount) {
        this.realBorrowAmount = realBorrowAmount;
    }

    public String getCapitalSituation() {
        return capitalSituation;
    }

    public void setCapitalSituation(String capitalSituation) {
        this.capitalSituation = capitalSituation;
    }

    public String getInvestRequirement() {
        return investRequirement;
    }

    public void setInvestRequirement(String investRequirement) {
        this.investRequirement = investRequirement;
    }

    public String getInvestmentCutoff() {
        return investmentCutoff;
    }

    public void setInvestmentCutoff(String investmentCutoff) {
        this.investmentCutoff = investmentCutoff;
    }

}
