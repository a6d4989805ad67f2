/*
 * Presenter with no behaviour of its own, injected for MyRedPackageView.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.MyRedPackageView;

import javax.inject.Inject;

public class MyRedPackagePresenter extends BasePresenter<MyRedPackageView> {

    @Inject
    public MyRedPackagePresenter() {
    }
}
