/*
 * Carries the platform's live statistics: total lent, total earnings, user count and operating
 * days. Each figure is held as a string, so callers that add, compare or format the values must
 * parse them first; a figure that is never set stays null.
 */
package com.mirarel.p2papp.netinterface.response;

/**
 * 平台实时数据查询
 */

public class PlatformRealtimedateGetResponse extends MiraRelResponse {

    /**
     * 平台总出借
     */
    private String amountCount;
    /**
     * 平台总收益
     */
    private String earningsCount;
    /**
     * 平台总用户数
     */
    private String userCount;
    /**
     * 平台运营天数
     */
    private String operatingDays;

    public String getAmountCount() {
        return amountCount;
    }

    public void setAmountCount(String amountCount) {
        this.amountCount = amountCount;
    }

    public String getEarningsCount() {
        return earningsCount;
    }

    public void setEarningsCount(String earningsCount) {
        this.earningsCount = earningsCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    /**
     * Returned exactly as received; no day count is computed here.
     */
    public String getOperatingDays() {
        return operatingDays;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }
}
