/*
 * Presenter for the 我的转让 screen; it keeps no state and sends no requests of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.AssignMineView;

import javax.inject.Inject;

/**
 * 我的转让: the screen only hosts the record tabs, which load on their own.
 */
public class AssignMinePresenter extends BasePresenter<AssignMineView> {

    @Inject
    public AssignMinePresenter() {
    }
}
