/*
 * Presenter for the FixRegisterPhonePreView screen, created by injection and holding no logic of
 * its own.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.ui.view.FixRegisterPhonePreView;

import javax.inject.Inject;

public class FixRegisterPhonePrePresenter extends BasePresenter<FixRegisterPhonePreView> {

    @Inject
    public FixRegisterPhonePrePresenter() {
    }
}
