package com.mirarel.p2papp.netinterface.bean;

/**
 * 日历搜索结果data
 */
public class CalendarSearchData {

	/**
	 * pageInfo is optional and may be null; check it before reading its rows.
	 */
	private Page<RepaymentCalendar> pageInfo;// (Page_IPage «RepaymentCalendar»): 还款计划信息 可选 ,
	private String sumAmount;// (string): 合计应收金额(注： 按天查询时 为 某一天的合计应收金额， 按月查询时为 查询月的合计应收金额

	public Page<RepaymentCalendar> getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(Page<RepaymentCalendar> pageInfo) {
		this.pageInfo = pageInfo;
	}

	public String getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(String sumAmount) {
		this.sumAmount = sumAmount;
	}
}
