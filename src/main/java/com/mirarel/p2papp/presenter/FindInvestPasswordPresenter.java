/*
 * An injectable presenter for FindInvestPasswordView with no logic beyond BasePresenter.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.FindInvestPasswordView;

import javax.inject.Inject;

public class FindInvestPasswordPresenter extends BasePresenter<FindInvestPasswordView> {

    @Inject
    public FindInvestPasswordPresenter() {
    }
}
