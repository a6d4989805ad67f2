/*
 * Presenter for the invest success screen, created by injection, with no logic of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.InvestSuccessView;

import javax.inject.Inject;

public class InvestSuccessPresenter extends BasePresenter<InvestSuccessView> {

    @Inject
    public InvestSuccessPresenter() {
    }
}
