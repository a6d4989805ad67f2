/*
 * Read-only phase of a repayment plan. Every field is text, including the phase number and the
 * amount.
 */
package com.mirarel.p2papp.netinterface.bean;

/**
 * One phase of an investment's repayment plan; status "1" repaid.
 */
public class InvestRepay {

    private String phaseRepay;
    private String repayTime;
    private String amount;
    /**
     * A string code, so compare it with equals("1"), not ==; only "1" marks the phase repaid.
     */
    private String status;
    private String statusName;

    public String getPhaseRepay() {
        return phaseRepay;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
