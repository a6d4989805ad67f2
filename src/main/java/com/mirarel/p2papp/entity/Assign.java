/*
 * Carries one transfer listing between layers: rates, amounts, remaining terms, status, and two
 * pairs of ids that tie an original loan to the loan created for the transfer. Every value is a
 * String, so callers must parse numbers and times themselves. Each setter simply overwrites its
 * field with no check, so null or malformed text passes through unchanged.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * Implements Serializable and every field is a non-transient String, so Java serialization writes
 * the full state of an instance.
 */
public class Assign  implements Serializable {
	private String annualinterestrate;//历史年化利率
	private String foldingRate;//折让率
	private String transferPrice;//剩余金额
	private String profit;//利润
	private String countDown;//倒计时
	private String residualTeam;//剩余期数
	private String status;//转让状态
	/**
	 * The amounts here are text, not numbers. Arithmetic such as comparing transferPrice with
	 * beginamount needs parsing first, and a null or empty value fails at that parse, not in this
	 * class.
	 */
	private String beginamount;//原始金额
	private String interest;//利息
	private String transferAmount;//转让含利息金额
	private String termCount;//交易总期数
	private String transferDesc;//转让描述
	private String loanName;//转让标名称
	/**
	 * Ids come in pairs: newOId with oldLoanOid, and newLoanId with loanId. The class never links
	 * or compares them, so keeping each pair consistent is up to the caller.
	 */
	private String newOId;//新生成的标
	private String oldLoanOid;//原始标
	private String newLoanId;//新生成的标借款id
	private String loanId;//原始借款id
	
	
	public String getNewOId() {
		return newOId;
	}
	public void setNewOId(String newOId) {
		this.newOId = newOId;
	}
	public String getInterest() {
		return interest;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	public String getNewLoanId() {
		return newLoanId;
	}
	public void setNewLoanId(String newLoanId) {
		this.newLoanId = newLoanId;
	}
	public String getLoanName() {
		return loanName;
	}
	public void setLoanName(String loanName) {
		this.loanName = loanName;
	}
	public String getAnnualinterestrate() {
		return annualinterestrate;
	}
	public void setAnnualinterestrate(String annualinterestrate) {
		this.annualinterestrate = annualinterestrate;
	}
	public String getResidualTeam() {
		return residualTeam;
	}
	public void setResidualTeam(String residualTeam) {
		this.residualTeam = residualTeam;
	}
	
	public String getTransferAmount() {
		return transferAmount;
	}
	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}
	public String getTransferPrice() {
		return transferPrice;
	}
	public void setTransferPrice(String transferPrice) {
		this.transferPrice = transferPrice;
	}
	public String getTransferDesc() {
		return transferDesc;
	}
	public void setTransferDesc(String transferDesc) {
		this.transferDesc = transferDesc;
	}
	public String getTermCount() {
		return termCount;
	}
	public void setTermCount(String termCount) {
		this.termCount = termCount;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public String getFoldingRate() {
		return foldingRate;
	}
	public void setFoldingRate(String foldingRate) {
		this.foldingRate = foldingRate;
	}
	public String getCountDown() {
		return countDown;
	}
	public void setCountDown(String countDown) {
		this.countDown = countDown;
	}
	public String getProfit() {
		return profit;
	}
	public void setProfit(String profit) {
		this.profit = profit;
	}
	
	public String getLoanId() {
		return loanId;
	}
	public void setLoanId(String loanId) {
		this.loanId = loanId;
	}
	public String getOldLoanOid() {
		return oldLoanOid;
	}
	public void setOldLoanOid(String oldLoanOid) {
		this.oldLoanOid = oldLoanOid;
	}
	public String getBeginamount() {
		return beginamount;
	}
	public void setBeginamount(String beginamount) {
		this.beginamount = beginamount;
	}
	
}
