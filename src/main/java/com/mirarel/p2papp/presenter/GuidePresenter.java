/*
 * Presenter for the guide screen, injected into its view, with no logic.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.GuideView;

import javax.inject.Inject;

public class GuidePresenter extends BasePresenter<GuideView> {

    @Inject
    public GuidePresenter() {
    }
}
