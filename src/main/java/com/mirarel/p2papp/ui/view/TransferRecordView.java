/*
 * Screen contract that shows a page of LoanInvest records together with a flag for more.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.LoanInvest;

import java.util.List;

public interface TransferRecordView extends BaseView {

    void showInvests(List<LoanInvest> list, boolean hasMore);
}
