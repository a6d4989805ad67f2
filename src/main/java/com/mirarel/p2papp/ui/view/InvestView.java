/*
 * Screen contract for a paged loan list with first-page, next-page and load-error callbacks.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.Loan;

import java.util.List;

public interface InvestView extends BaseView {

    void showLoans(List<Loan> loans, boolean canLoadMore);

    void showMoreLoans(List<Loan> loans, boolean canLoadMore);

    void showLoadError(int type);
}
