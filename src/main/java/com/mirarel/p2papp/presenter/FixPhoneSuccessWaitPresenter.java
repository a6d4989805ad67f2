/*
 * An injectable presenter for FixPhoneSuccessWaitView with no logic beyond BasePresenter.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.FixPhoneSuccessWaitView;

import javax.inject.Inject;

public class FixPhoneSuccessWaitPresenter extends BasePresenter<FixPhoneSuccessWaitView> {

    @Inject
    public FixPhoneSuccessWaitPresenter() {
    }
}
