/*
 * Read-only withdraw fee rule. No field marks whether it is the normal or the quick rule, so the
 * context that supplied it decides.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * 提现时间: a withdraw rule. The normal rule is a flat baseCharge; a quick one holds in the
 * window startTime-endTime ("HH:mm") and charges amount * rate, at least baseCharge.
 */
public class WithdrawTime {

    private String startTime;
    private String endTime;
    private double baseCharge;
    /**
     * A fraction of the amount. For example, 5000 at 0.002 charges 10, while 500 gives 1 and is
     * raised to a baseCharge of 2.
     */
    private double rate;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getBaseCharge() {
        return baseCharge;
    }

    public double getRate() {
        return rate;
    }
}
