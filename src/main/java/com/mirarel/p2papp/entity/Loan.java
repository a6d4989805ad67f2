/*
 * Describes one loan listing: ids, amounts and bid progress as doubles, the rate, a term count
 * with its unit, open and release times as Strings, borrower and project text, and a linked
 * LoanProd. Accessors read and write fields directly, with no validation or derived values, so
 * related fields must be kept in step by whoever fills the object. toString dumps most fields for
 * logging.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * 新标，新项目
 */
public class Loan implements Serializable{
	/**
	 * oid and loanid are two distinct String ids, and neither is generated or checked here.
	 */
	private String oid;
	private String loanid;
	/**
	 * amount and amountDouble are separate doubles set independently. Nothing here derives one
	 * from the other, so a caller that sets only one leaves the other at its default of 0.0.
	 */
	private double amount;
	private double amountDouble;
	private String titleForPhone;

	// 年利率
	private double annualinterestrate;
	// 期数
	private String termCount;

	// 期数单位
	private String termUnit;

	/**
	 * biddingAmount and biddingAmountDouble follow the same rule as the amount pair: two unrelated
	 * fields, each 0.0 until set.
	 */
	private double biddingAmount;
	private double biddingAmountDouble;
	private String submitTime;
	private String releaseTime;
	private String status;
	private String prodId;
	private String opentime;
	/**
	 * Serializing a Loan also serializes this reference. That throws NotSerializableException if
	 * it is non-null and LoanProd does not implement Serializable.
	 */
	private LoanProd loanProd;

	private String borrowerUserNick;
	private String borrowTypeCode;
	private String borrowTypeDesc;
	private String borrowDesc;
	private String openendtime;
	/**
	 * beginamount and increaseamount are doubles that default to 0.0, and no method here checks
	 * them against amount or against each other.
	 */
	private double beginamount;
	private double increaseamount;
	
	private String assureId;
	private String repaymentSource;
	private String projectInstruction;
	private String dingLoanBuyCompanyName;
	/**
	 * A long that stays 0 until setTimer is called; nothing here reads or updates it besides its
	 * accessors.
	 */
	private long timer;
	public long getTimer() {
		return timer;
	}
	public void setTimer(long timer) {
		this.timer = timer;
	}
	public String getDingLoanBuyCompanyName() {
		return dingLoanBuyCompanyName;
	}
	public void setDingLoanBuyCompanyName(String dingLoanBuyCompanyName) {
		this.dingLoanBuyCompanyName = dingLoanBuyCompanyName;
	}
	public String getAssureId() {
		return assureId;
	}
	public void setAssureId(String assureId) {
		this.assureId = assureId;
	}
	public double getBeginamount() {
		return beginamount;
	}
	public void setBeginamount(double beginamount) {
		this.beginamount = beginamount;
	}
	public double getIncreaseamount() {
		return increaseamount;
	}
	public void setIncreaseamount(double increaseamount) {
		this.increaseamount = increaseamount;
	}
	
	public String getRepaymentSource() {
		return repaymentSource;
	}
	public void setRepaymentSource(String repaymentSource) {
		this.repaymentSource = repaymentSource;
	}
	public String getProjectInstruction() {
		return projectInstruction;
	}
	public void setProjectInstruction(String projectInstruction) {
		this.projectInstruction = projectInstruction;
	}
	public String getBorrowTypeCode() {
		return borrowTypeCode;
	}
	public void setBorrowTypeCode(String borrowTypeCode) {
		this.borrowTypeCode = borrowTypeCode;
	}
	public String getBorrowTypeDesc() {
		return borrowTypeDesc;
	}
	public void setBorrowTypeDesc(String borrowTypeDesc) {
		this.borrowTypeDesc = borrowTypeDesc;
	}
	public String getBorrowDesc() {
		return borrowDesc;
	}
	public void setBorrowDesc(String borrowDesc) {
		this.borrowDesc = borrowDesc;
	}
	public String getOpenendtime() {
		return openendtime;
	}
	public void setOpenendtime(String openendtime) {
		this.openendtime = openendtime;
	}
	public String getOpentime() {
		return opentime;
	}
	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}
	public String getOid() {
		return oid;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}
	public String getLoanid() {
		return loanid;
	}
	public void setLoanid(String loanid) {
		this.loanid = loanid;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getAmountDouble() {
		return amountDouble;
	}
	public void setAmountDouble(double amountDouble) {
		this.amountDouble = amountDouble;
	}
	public String getBorrowerUserNick() {
		return borrowerUserNick;
	}
	public void setBorrowerUserNick(String borrowerUserNick) {
		this.borrowerUserNick = borrowerUserNick;
	}
	public double getAnnualinterestrate() {
		return annualinterestrate;
	}
	public void setAnnualinterestrate(double annualinterestrate) {
		this.annualinterestrate = annualinterestrate;
	}
	public String getTermCount() {
		return termCount;
	}
	public void setTermCount(String termCount) {
		this.termCount = termCount;
	}
	public String getTermUnit() {
		return termUnit;
	}
	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}
	public double getBiddingAmount() {
		return biddingAmount;
	}
	public void setBiddingAmount(double biddingAmount) {
		this.biddingAmount = biddingAmount;
	}

	public double getBiddingAmountDouble() {
		return biddingAmountDouble;
	}

	public void setBiddingAmountDouble(double biddingAmountDouble) {
		this.biddingAmountDouble = biddingAmountDouble;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTitleForPhone() {
		return titleForPhone;
	}

	public void setTitleForPhone(String titleForPhone) {
		this.titleForPhone = titleForPhone;
	}

	public String getProdId() {
		return prodId;
	}

	public void setProdId(String prodId) {
		this.prodId = prodId;
	}

	public LoanProd getLoanProd() {
		return loanProd;
	}

	public void setLoanProd(LoanProd loanProd) {
		this.loanProd = loanProd;
	}
	/**
	 * Appends each field through string concatenation, so doubles print in Java's default form
	 * (5000.0 for 5000) and loanProd appears through its own toString, or as null. timer and
	 * dingLoanBuyCompanyName are not included.
	 */
	@Override
	public String toString() {
		return "Loan [oid=" + oid + ", loanid=" + loanid + ", amount=" + amount + ", amountDouble=" + amountDouble
				+ ", titleForPhone=" + titleForPhone + ", annualinterestrate=" + annualinterestrate + ", termCount="
				+ termCount + ", termUnit=" + termUnit + ", biddingAmount=" + biddingAmount + ", biddingAmountDouble="
				+ biddingAmountDouble + ", submitTime=" + submitTime + ", releaseTime=" + releaseTime + ", status="
				+ status + ", prodId=" + prodId + ", opentime=" + opentime + ", loanProd=" + loanProd
				+ ", borrowerUserNick=" + borrowerUserNick + ", borrowTypeCode=" + borrowTypeCode + ", borrowTypeDesc="
				+ borrowTypeDesc + ", borrowDesc=" + borrowDesc + ", openendtime=" + openendtime + ", beginamount="
				+ beginamount + ", increaseamount=" + increaseamount + ", assureId=" + assureId + ", repaymentSource="
				+ repaymentSource + ", projectInstruction=" + projectInstruction + "]";
	}
	
}
