/*
 * Drives the screen shown after a withdrawal succeeds; its one action finishes the activity and
 * makes no network call.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.DepositSuccessView;

import javax.inject.Inject;

public class DepositSuccessPresenter extends BasePresenter<DepositSuccessView> {

    @Inject
    public DepositSuccessPresenter() {
    }

    /** Back to the withdraw screen, which reloads. */
    public void next() {
        view.getActivity().finish();
    }
}
