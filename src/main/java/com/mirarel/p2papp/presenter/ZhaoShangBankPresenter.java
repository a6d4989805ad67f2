/*
 * Binds BasePresenter to ZhaoShangBankView and adds no logic; the @Inject constructor lets
 * dependency injection create it.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.ZhaoShangBankView;

import javax.inject.Inject;

public class ZhaoShangBankPresenter extends BasePresenter<ZhaoShangBankView> {

    @Inject
    public ZhaoShangBankPresenter() {
    }
}
