/*
 * Screen contract for account flow lists: a first page and later pages, each with a more-data
 * flag, or a load error type.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.AccountFlow;

import java.util.List;

public interface AccountFlowView extends BaseView {

    void onDataLoaded(List<AccountFlow> accounts, boolean moreData);

    void onMoreDataLoaded(List<AccountFlow> accounts, boolean moreData);

    void onLoadError(int type);
}
