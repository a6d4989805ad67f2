/*
 * Screen contract for a paged transfer list, with load errors and a data-changed notification.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.Transfers;

import java.util.List;

public interface AssignView extends BaseView {

    void showTransfers(List<Transfers> transfers, boolean canLoadMore);

    void showMoreTransfers(List<Transfers> transfers, boolean canLoadMore);

    void showLoadError(int type);

    void notifyDataChanged();
}
