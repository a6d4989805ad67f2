/*
 * Presenter for the loan detail screen, created by injection, with no logic of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.LoanDetailView;

import javax.inject.Inject;

public class LoanDetailPresenter extends BasePresenter<LoanDetailView> {

    @Inject
    public LoanDetailPresenter() {
    }
}
