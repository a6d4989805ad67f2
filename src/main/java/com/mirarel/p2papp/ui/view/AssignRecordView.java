/*
 * Screen contract for a transfer record list: paged records, item removal, and dialogs for
 * transfer, cancelling and repayment terms.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.InvestRepay;
import com.mirarel.p2papp.netinterface.bean.Transfers;

import java.util.List;

public interface AssignRecordView extends BaseView {

    /** The transfer dialog for a holding of this amount. */
    void showSmsCodeDialog(String amount);

    /**
     * The first page and later pages come through separate calls, each with a flag for whether
     * more can be loaded.
     */
    void showRecords(List<Transfers> records, boolean canLoadMore);

    void showMoreRecords(List<Transfers> records, boolean canLoadMore);

    void showLoadError(int type);

    String getRecordType();

    void removeItem(int position);

    void showCancelDialog(String contractCode);

    void showTermDialog(String productName, List<InvestRepay> repays);
}
