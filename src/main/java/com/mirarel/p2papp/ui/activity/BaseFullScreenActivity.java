/*
 * Full-screen base: beforeSetContent sets FLAG_FULLSCREEN before the layout is set, which hides
 * the status bar.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.WindowManager;

import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.view.BaseView;

public abstract class BaseFullScreenActivity<T extends BasePresenter> extends BaseActivity<T>
        implements BaseView {

    @Override
    public void beforeSetContent() {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Left empty, so onCreate applies no status bar colour.
     */
    @Override
    public void setStatusBarColor() {

    }
}
