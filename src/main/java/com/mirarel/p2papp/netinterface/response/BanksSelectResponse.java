/*
 * The supported banks and their limits, held as a list of BankInfo under data next to the shared
 * code and msg.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.BankInfo;

import java.util.List;

/**
 * 支持的银行及限额
 */
public class BanksSelectResponse extends MiraRelResponse {

    private List<BankInfo> data;

    public List<BankInfo> getData() {
        return data;
    }
}
