/*
 * Reply describing the account balance: the usable amount, the real name, the full bank card
 * number, two flag strings, the bound card info and withdrawal times. Amounts and flags are kept
 * as strings exactly as set and are not parsed here. Withdrawal time appears twice, once as a list
 * and once as a single value, each with its own accessors and each set independently.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.RepayBankCardInfo;
import com.mirarel.p2papp.netinterface.bean.WithdrawTime;

import java.util.List;

/**
 * 查账户余额信息
 */
public class DepositBalanceImformationResponse extends MiraRelResponse {

	/**
	 * 获取可提取金额,剩余金额
	 */
	private String usableAmount;
	
	/**
	 * 真实姓名
	 */
	private String realName;

	/**
	 * 完整银行卡号
	 */
	private String completeBankCard;
	
	/**
	 * 是否代理人
	 */
	private String isAgentPerson;
	
	/**
	 * 是否是工作日
	 */
	private String isWeekday;

	/**
	 * 绑定银行卡
	 */
	private RepayBankCardInfo repayBankCardInfo;

	/**
	 * This list is separate from withdrawTimeVo below: setting one does not touch the other, and
	 * this class keeps no link between the list and the single value.
	 */
	private List<WithdrawTime> withdrawTimeVos;

	/**
	 * 提现时间
	 */
	private WithdrawTime  withdrawTimeVo;

	public WithdrawTime getWithdrawTimeVo() {
		return withdrawTimeVo;
	}

	public void setWithdrawTimeVo(WithdrawTime withdrawTimeVo) {
		this.withdrawTimeVo = withdrawTimeVo;
	}

	public List<WithdrawTime> getWithdrawTimeVos() {
		return withdrawTimeVos;
	}

	public void setWithdrawTimeVos(List<WithdrawTime> withdrawTimeVos) {
		this.withdrawTimeVos = withdrawTimeVos;
	}

	public String getIsWeekday() {
		return isWeekday;
	}

	public void setIsWeekday(String isWeekday) {
		this.isWeekday = isWeekday;
	}

	public String getIsAgentPerson() {
		return isAgentPerson;
	}

	public void setIsAgentPerson(String isAgentPerson) {
		this.isAgentPerson = isAgentPerson;
	}

	public String getCompleteBankCard() {
		return completeBankCard;
	}

	public void setCompleteBankCard(String completeBankCard) {
		this.completeBankCard = completeBankCard;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public RepayBankCardInfo getRepayBankCardInfo() {
		return repayBankCardInfo;
	}

	public void setRepayBankCardInfo(RepayBankCardInfo repayBankCardInfo) {
		this.repayBankCardInfo = repayBankCardInfo;
	}

	/**
	 * Returns the string unparsed, so any numeric handling of the amount is left to the caller.
	 */
	public String getUsableAmount() {
		return usableAmount;
	}

	public void setUsableAmount(String usableAmount) {
		this.usableAmount = usableAmount;
	}
	
}
