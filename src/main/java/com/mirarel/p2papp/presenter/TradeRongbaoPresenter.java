/*
 * Empty presenter for TradeRongbaoView, built by injection and adding nothing to BasePresenter.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.TradeRongbaoView;

import javax.inject.Inject;

public class TradeRongbaoPresenter extends BasePresenter<TradeRongbaoView> {

    @Inject
    public TradeRongbaoPresenter() {
    }
}
