/*
 * Read-only and Serializable. The minimum is a double and compares with an amount directly, while
 * the type code and repayment mode are strings to be compared with equals.
 */
package com.mirarel.p2papp.entity;

import java.io.Serializable;

/**
 * A loan's product: its type code ("TYB" is the experience loan), the least amount one
 * may invest and the repayment mode.
 */
public class LoanProd implements Serializable {

	private String prodTypeCode;
	private double loanmonenyMin;
	private String repaymentMode;

	public String getProdTypeCode() {
		return prodTypeCode;
	}

	public double getLoanmonenyMin() {
		return loanmonenyMin;
	}

	public String getRepaymentMode() {
		return repaymentMode;
	}
}
