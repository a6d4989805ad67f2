/*
 * Screen contract receiving a loan's investment records and whether more exist.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.LoanInvest;
import java.util.List;

public interface LoanInvestRecordView extends BaseView {

    void setRecords(List<LoanInvest> records, boolean hasMore);
}
