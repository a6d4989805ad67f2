/*
 * Presenter for the investment phone screen, created by injection, with no logic of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.InvestmentPhoneView;

import javax.inject.Inject;

public class InvestmentPhonePresenter extends BasePresenter<InvestmentPhoneView> {

    @Inject
    public InvestmentPhonePresenter() {
    }
}
