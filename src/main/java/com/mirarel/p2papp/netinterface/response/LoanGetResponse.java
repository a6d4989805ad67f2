/*
 * Reply for one loan's details: the server time and the usable amount as strings, the Loan and
 * LoanProd objects, and a list of LoanPicture entries. No field has an initializer, so each getter
 * returns null until the matching setter runs. This includes getLoanPictures, which is not
 * defaulted to an empty list.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.LoanPicture;
import com.mirarel.p2papp.netinterface.bean.LoanProd;

import java.util.List;

public class LoanGetResponse extends MiraRelResponse {
	
	/**
	 * 服务器时间
	 */
	private String serverTime;
	
	/**
	 * 可用账户投资余额
	 */
	private String usableAmount;
	
	/**
	 * 标信息
	 */
	private Loan loan;
	
	/**
	 * 产品信息
	 */
	private LoanProd loanProd;
	
	/**
	 * 标图片
	 */
	private List<LoanPicture> loanPictures;
	
	

	/**
	 * The server time is kept as the string given and is not parsed into a date here.
	 */
	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public String getUsableAmount() {
		return usableAmount;
	}

	public void setUsableAmount(String usableAmount) {
		this.usableAmount = usableAmount;
	}

	public Loan getLoan() {
		return loan;
	}

	public void setLoan(Loan loan) {
		this.loan = loan;
	}

	public LoanProd getLoanProd() {
		return loanProd;
	}

	public void setLoanProd(LoanProd loanProd) {
		this.loanProd = loanProd;
	}

	public List<LoanPicture> getLoanPictures() {
		return loanPictures;
	}

	public void setLoanPictures(List<LoanPicture> loanPictures) {
		this.loanPictures = loanPictures;
	}

}
