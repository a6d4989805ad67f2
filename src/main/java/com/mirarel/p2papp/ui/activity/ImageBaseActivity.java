/*
 * Overrides setStatusBarColor so that StatusBarUtils.applyStatusBarColor colors the bar; all else
 * comes from BaseActivity.
 */
package com.mirarel.p2papp.ui.activity;

import com.mirarel.p2papp.util.StatusBarUtils;
import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.view.BaseView;

public abstract class ImageBaseActivity<T extends BasePresenter> extends BaseActivity<T> implements BaseView {
    @Override
    public void setStatusBarColor() {
        StatusBarUtils.applyStatusBarColor(this);
    }
}
