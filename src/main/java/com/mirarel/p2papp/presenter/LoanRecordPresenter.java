/*
 * Presenter with no behaviour of its own, injected for a BaseView screen.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.BaseView;

import javax.inject.Inject;

public class LoanRecordPresenter extends BasePresenter<BaseView> {

    @Inject
    public LoanRecordPresenter() {
    }
}
