/*
 * Screen base whose status bar colour hook paints the bar white instead of mBlue;
 * BaseActivity.onCreate calls the hook after binding.
 */
package com.mirarel.p2papp.ui.activity;

import android.graphics.Color;

import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.view.BaseView;
import com.mirarel.p2papp.util.StatusBarUtils;

public abstract class BaseWhiteActivity<T extends BasePresenter> extends BaseActivity<T>
        implements BaseView {

    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setColor(this, Color.WHITE);
    }
}
