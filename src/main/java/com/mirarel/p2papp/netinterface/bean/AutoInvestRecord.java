/*
 * Holds one auto-invest record with the same twelve fields and types as AutoInvestInitData, each
 * behind a getter and setter that pass values through untouched. No field is checked or converted,
 * so strings stay null and the two retention doubles stay 0.0 until set. The two classes share no
 * code, so a field added to one does not appear in the other. toString is the only method that
 * does more than store or return a field.
 */
package com.mirarel.p2papp.netinterface.bean;

public class AutoInvestRecord {

	private String createTime;
	private String id;
	/**
	 * A String flag, not a boolean; this class leaves its interpretation to callers.
	 */
	private String isAutoInvest;
	/**
	 * The only numeric fields; unlike the Strings, they can never be null.
	 */
	private double maxRetentionAmount;
	private double minRetentionAmount;
	private String remark;
	private String termOneMonth;
	private String termSixMonth;
	private String termThreeMonth;
	private String termTwelveMonth;
	private String userId;
	private String userRealName;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsAutoInvest() {
		return isAutoInvest;
	}

	public void setIsAutoInvest(String isAutoInvest) {
		this.isAutoInvest = isAutoInvest;
	}

	public double getMaxRetentionAmount() {
		return maxRetentionAmount;
	}

	public void setMaxRetentionAmount(double maxRetentionAmount) {
		this.maxRetentionAmount = maxRetentionAmount;
	}

	public double getMinRetentionAmount() {
		return minRetentionAmount;
	}

	public void setMinRetentionAmount(double minRetentionAmount) {
		this.minRetentionAmount = minRetentionAmount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTermOneMonth() {
		return termOneMonth;
	}

	public void setTermOneMonth(String termOneMonth) {
		this.termOneMonth = termOneMonth;
	}

	public String getTermSixMonth() {
		return termSixMonth;
	}

	public void setTermSixMonth(String termSixMonth) {
		this.termSixMonth = termSixMonth;
	}

	public String getTermThreeMonth() {
		return termThreeMonth;
	}

	public void setTermThreeMonth(String termThreeMonth) {
		this.termThreeMonth = termThreeMonth;
	}

	public String getTermTwelveMonth() {
		return termTwelveMonth;
	}

	public void setTermTwelveMonth(String termTwelveMonth) {
		this.termTwelveMonth = termTwelveMonth;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	@Override
	public String toString() {
		// Doubles print without quotes, unlike AutoInvestInitData: a minimum of 100.0 appears as
		// minRetentionAmount=100.0, while each String is quoted, so a null one reads 'null'.
		return "AutoInvestRecord{" +
				"createTime='" + createTime + '\'' +
				", id='" + id + '\'' +
				", isAutoInvest='" + isAutoInvest + '\'' +
				", maxRetentionAmount=" + maxRetentionAmount +
				", minRetentionAmount=" + minRetentionAmount +
				", remark='" + remark + '\'' +
				", termOneMonth='" + termOneMonth + '\'' +
				", termSixMonth='" + termSixMonth + '\'' +
				", termThreeMonth='" + termThreeMonth + '\'' +
				", termTwelveMonth='" + termTwelveMonth + '\'' +
				", userId='" + userId + '\'' +
				", userRealName='" + userRealName + '\'' +
				'}';
	}
}
