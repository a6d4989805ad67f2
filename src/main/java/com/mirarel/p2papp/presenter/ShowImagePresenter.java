/*
 * Empty presenter for ShowImageView, built by injection and using only BasePresenter's behaviour.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.ShowImageView;

import javax.inject.Inject;

public class ShowImagePresenter extends BasePresenter<ShowImageView> {

    @Inject
    public ShowImagePresenter() {
    }
}
