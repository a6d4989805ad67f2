/*
 * Presenter for the gesture login screen, created by injection and holding no logic of its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.GestureLoginView;

import javax.inject.Inject;

public class GestureLoginPresenter extends BasePresenter<GestureLoginView> {

    @Inject
    public GestureLoginPresenter() {
    }
}
