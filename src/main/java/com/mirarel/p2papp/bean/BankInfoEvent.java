/*
 * Carries one BankInfo in a final field set by the constructor, with no null check.
 */
package com.mirarel.p2papp.bean;

import com.mirarel.p2papp.netinterface.bean.BankInfo;

public class BankInfoEvent {

    public final BankInfo bankInfo;

    public BankInfoEvent(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

}
