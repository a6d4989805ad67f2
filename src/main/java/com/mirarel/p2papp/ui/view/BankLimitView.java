/*
 * Screen contract that receives a list of bank info entries.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.BankInfo;
import java.util.List;

public interface BankLimitView extends BaseView {
    void showBankInfos(List<BankInfo> bankInfos);
}
