/*
 * Presenter for the gesture splash screen, created by injection and holding no logic of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.GestureSplashView;

import javax.inject.Inject;

public class GestureSplashPresenter extends BasePresenter<GestureSplashView> {

    @Inject
    public GestureSplashPresenter() {
    }
}
