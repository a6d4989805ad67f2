/*
 * Read-only limits stored as strings, so single_amt, day_amt and month_amt must be parsed before
 * they are compared with an amount. The getters keep the fields' snake_case names.
 */
package com.mirarel.p2papp.entity;

/**
 * A bank's payment limits (per payment, day and month, in yuan).
 */
public class BankLimit {

	private String bank_name;
	private String imgPath;
	private String single_amt;
	private String day_amt;
	private String month_amt;

	public String getBank_name() {
		return bank_name;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getSingle_amt() {
		return single_amt;
	}

	public String getDay_amt() {
		return day_amt;
	}

	public String getMonth_amt() {
		return month_amt;
	}
}
