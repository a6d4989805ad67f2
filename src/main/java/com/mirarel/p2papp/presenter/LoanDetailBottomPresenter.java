/*
 * Presenter for the bottom part of the loan detail screen, created by injection, with no logic of
 * its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.LoanDetailBottomView;

import javax.inject.Inject;

public class LoanDetailBottomPresenter extends BasePresenter<LoanDetailBottomView> {

    @Inject
    public LoanDetailBottomPresenter() {
    }
}
