/*
 * Adds nothing to BaseActivity; subclasses inherit its lifecycle and mBlue status bar unchanged.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.view.BaseView;

public abstract class BaseBlackActivity<T extends BasePresenter> extends BaseActivity<T> implements BaseView {
}
