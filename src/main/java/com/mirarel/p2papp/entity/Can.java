/*
 * Holds one investment record: investor and loan ids, rate, term counts, traded amount and trade
 * time, plus the original loan id and amount. All fields are Strings with plain accessors, and
 * toString renders them for logging.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * Shares loanName, annualinterestrate, termCount, residualTeam, loanId, oldLoanOid and beginamount
 * with Assign as String fields of the same names, so those values can be copied across without
 * conversion.
 */
public class Can implements Serializable {
	private String investorOid;
	private String loanName;//标名称
	private String annualinterestrate;//年利率
	private String termCount;//总期数
	private String tradeAmount;//交易份额
	private String tradeDateTime;//交易时间
	private String residualTeam;//剩余期限
	private String loanId;//借款id
	private String loanOid;//投资标id
	private String oldLoanOid;//原始标
	private String beginamount;//原始金额
	public String getInvestorOid() {
		return investorOid;
	}
	public void setInvestorOid(String investorOid) {
		this.investorOid = investorOid;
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
	public String getTermCount() {
		return termCount;
	}
	public void setTermCount(String termCount) {
		this.termCount = termCount;
	}
	public String getTradeAmount() {
		return tradeAmount;
	}
	public void setTradeAmount(String tradeAmount) {
		this.tradeAmount = tradeAmount;
	}
	public String getTradeDateTime() {
		return tradeDateTime;
	}
	public void setTradeDateTime(String tradeDateTime) {
		this.tradeDateTime = tradeDateTime;
	}
	public String getResidualTeam() {
		return residualTeam;
	}
	public void setResidualTeam(String residualTeam) {
		this.residualTeam = residualTeam;
	}
	
	public String getLoanId() {
		return loanId;
	}
	public void setLoanId(String loanId) {
		this.loanId = loanId;
	}
	public String getLoanOid() {
		return loanOid;
	}
	public void setLoanOid(String loanOid) {
		this.loanOid = loanOid;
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
	/**
	 * Concatenates all eleven fields in declaration order. A null field shows as the word null, so
	 * an empty instance prints investorOid=null through beginamount=null.
	 */
	@Override
	public String toString() {
		return "Can [investorOid=" + investorOid + ", loanName=" + loanName + ", annualinterestrate="
				+ annualinterestrate + ", termCount=" + termCount + ", tradeAmount=" + tradeAmount + ", tradeDateTime="
				+ tradeDateTime + ", residualTeam=" + residualTeam + ", loanId=" + loanId + ", loanOid=" + loanOid
				+ ", oldLoanOid=" + oldLoanOid + ", beginamount=" + beginamount + "]";
	}
	
	
}
