/*
 * All fields are strings with no setters. Principal, interest and fee must be parsed before any
 * arithmetic, and repaymentTime must be parsed before any date comparison.
 */
package com.mirarel.p2papp.entity;

/**
 * One phase of an investment's repayment plan; status "0" is unpaid.
 */
public class BackMoney {

	private String phaseOfRepayment;
	private String repaymentTime;
	private String principal;
	private String interest;
	private String fee;
	private String status;

	public String getPhaseOfRepayment() {
		return phaseOfRepayment;
	}

	public String getRepaymentTime() {
		return repaymentTime;
	}

	public String getPrincipal() {
		return principal;
	}

	public String getInterest() {
		return interest;
	}

	public String getFee() {
		return fee;
	}

	public String getStatus() {
		return status;
	}
}
