/*
 * Records one investment made by a user: invested money, principal and total interest as doubles,
 * ids linking it to the loan and the submitted order, three status strings, and investment and
 * interest-period times as Strings. Accessors only read and write fields, so unset money fields
 * read 0.0 and unset Strings read null.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

public class TradRecord implements Serializable {
	/**
	 * status, recordStatus and investmentStatus are three independent Strings. Nothing here keeps
	 * them consistent, so each caller must set the one it later reads.
	 */
	private String status;
	/**
	 * loanoid and loanId differ only in case but are separate fields with separate accessors
	 * (getLoanoid versus getLoanId). Using the wrong one reads a different value.
	 */
	private String loanoid;
	private double totalIterest;
	private double investmentMoney;
	private String recordStatus;
	private double principal;// 本金
	private String loanInvestorId;//提交成功后反馈id
	private String loanId;//订单id
	
	private String investmentStatus;// 状态，录标成功？录标失败？满标，流标？
	private String phoneLoanName;
	
	private String userId;
	
	
	/**
	 * The interest period's start and end are plain text. No ordering between them is enforced,
	 * and comparing them requires parsing in a known format.
	 */
	private String interestEndTime;
	private String interestStartTime;
	private String investmentTime;
	
	public double getInvestmentMoney() {
		return investmentMoney;
	}
	public void setInvestmentMoney(double investmentMoney) {
		this.investmentMoney = investmentMoney;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getLoanoid() {
		return loanoid;
	}
	public void setLoanoid(String loanoid) {
		this.loanoid = loanoid;
	}
	public double getTotalIterest() {
		return totalIterest;
	}
	public void setTotalIterest(double totalIterest) {
		this.totalIterest = totalIterest;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public double getPrincipal() {
		return principal;
	}
	public void setPrincipal(double principal) {
		this.principal = principal;
	}
	public String getLoanInvestorId() {
		return loanInvestorId;
	}
	public void setLoanInvestorId(String loanInvestorId) {
		this.loanInvestorId = loanInvestorId;
	}
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getInterestStartTime() {
		return interestStartTime;
	}
	public void setInterestStartTime(String interestStartTime) {
		this.interestStartTime = interestStartTime;
	}
	public String getInvestmentStatus() {
		return investmentStatus;
	}
	public void setInvestmentStatus(String investmentStatus) {
		this.investmentStatus = investmentStatus;
	}
	public String getPhoneLoanName() {
		return phoneLoanName;
	}
	public void setPhoneLoanName(String phoneLoanName) {
		this.phoneLoanName = phoneLoanName;
	}
	public String getInvestmentTime() {
		return investmentTime;
	}
	public void setInvestmentTime(String investmentTime) {
		this.investmentTime = investmentTime;
	}
	public String getLoanId() {
		return loanId;
	}
	public void setLoanId(String loanId) {
		this.loanId = loanId;
	}
	public String getInterestEndTime() {
		return interestEndTime;
	}
	public void setInterestEndTime(String interestEndTime) {
		this.interestEndTime = interestEndTime;
	}
}
