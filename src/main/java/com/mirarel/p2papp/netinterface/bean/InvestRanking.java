/*
 * Read-only ranking row: amount stays text, so sorting or summing needs parsing first.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * 投资排行: one investor's masked mobile and invested amount (numeric text).
 */
public class InvestRanking {

    private String secureMobile;
    private String amount;

    public String getSecureMobile() {
        return secureMobile;
    }

    public String getAmount() {
        return amount;
    }
}
