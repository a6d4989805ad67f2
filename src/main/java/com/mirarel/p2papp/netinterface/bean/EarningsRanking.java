/*
 * Holds one earnings-ranking row as three Strings with plain getters and setters; nothing is
 * validated or converted.
 */
package com.mirarel.p2papp.netinterface.bean;

public class EarningsRanking {
    /**
     * Text, not a number: compared as Strings, '900' is greater than '1200'.
     */
    private String accumulatedEarnings;
    private String realName;
    private String secureMobile;

    public String getAccumulatedEarnings() {
        return accumulatedEarnings;
    }

    public void setAccumulatedEarnings(String accumulatedEarnings) {
        this.accumulatedEarnings = accumulatedEarnings;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSecureMobile() {
        return secureMobile;
    }

    public void setSecureMobile(String secureMobile) {
        this.secureMobile = secureMobile;
    }
}
