/*
 * An injectable presenter for DepositView that adds nothing to BasePresenter.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.DepositView;

import javax.inject.Inject;

public class DepositPresenter extends BasePresenter<DepositView> {

    @Inject
    public DepositPresenter() {
    }
}
