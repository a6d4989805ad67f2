/*
 * Common base for the app's screens. onCreate runs a fixed sequence: it builds the Dagger
 * ActivityComponent, sets the subclass layout, injects the presenter and attaches this view to it,
 * binds views and colours with ButterKnife, colours the status bar and finally calls initViews.
 * Subclasses supply getLayoutId, inject and initViews, and may override the beforeSetContent and
 * setStatusBarColor hooks. The presenter lives from attachView in onCreate to detachView in
 * onDestroy. Through BaseView the base gives presenters a loading dialog, toasts, navigation and
 * access to the user.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindColor;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.di.ActivityModule;
import com.mirarel.p2papp.di.DaggerActivityComponent;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.view.BaseView;
import com.mirarel.p2papp.image.SessionManager;
import com.mirarel.p2papp.util.StatusBarUtils;
import com.mirarel.p2papp.image.ToastUtils;
import com.mirarel.p2papp.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected App app;//获取App实例

    protected Dialog loadingDialog;//加载框

    @Inject
    public T presenter;

    private ActivityComponent component;

    /**
     * Filled by ButterKnife.bind in onCreate and 0 before that, so setStatusBarColor must run
     * after the bind.
     */
    @BindColor(R.color.blue)
    int mBlue;

    //标题栏
    public TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out1);
        super.onCreate(savedInstanceState);
        app = App.getApp();
        loadingDialog = new ProgressDialog(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //固定竖屏
        // The hook runs before setContentView, while window flags such as full screen can still
        // take effect.
        beforeSetContent();
        // Built before the layout, whose <fragment>s inject through it as they are made.
        component = DaggerActivityComponent.builder().appComponent(App.sAppComponent)
                .activityModule(new ActivityModule(this)).build();
        setContentView(getLayoutId());
        SessionManager.getInstance().addActivity(this);
        initTitleBar();

        // Inject must come first: it fills presenter, which attachView then dereferences.
        inject(component);
        presenter.attachView(this);
        // Runs after setContentView so the layout's views exist to be bound.
        ButterKnife.bind(this);

        setStatusBarColor();
        // Runs last, so subclasses see bound views, an attached presenter and the coloured status
        // bar.
        initViews();
    }

    public void setStatusBarColor() {
        StatusBarUtils.setColor(this, mBlue);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    public void beforeSetContent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟分析
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟分析
        MobclickAgent.onPause(this);
    }

    //初始化标题栏
    protected void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        if (titleBar != null) {
            titleBar.setTitleBarClickListener(new TitleBarClickListener(this));
        }
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();


    /***
     * getLayoutId
     *
     * @return int
     */
    public abstract int getLayoutId();


    protected abstract void inject(ActivityComponent component);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches before clearing the field. After onDestroy presenter is null, so any later call
        // on it throws NullPointerException.
        presenter.detachView();
        presenter = null;
        SessionManager.getInstance().removeActivity(this);
    }

    @Override
    public void showDialog(String msg) {
        // A call while the dialog is showing is ignored and the earlier message stays. The cast
        // relies on loadingDialog still being the ProgressDialog made in onCreate.
        if (!loadingDialog.isShowing()) {
            ((ProgressDialog) loadingDialog).setMessage(msg);
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public App getApp() {
        return this.app;
    }

    public ActivityComponent getComponent() {
        return component;
    }

    @Override
    public void navigateTo(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void navigateTo(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit uses fade_out with no enter animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public User getUser() {
        // Reads app, which is set in onCreate, so a call before then throws NullPointerException.
        return this.app.user;
    }

    @Override
    public void navigateForResult(Class clazz, Bundle bundle, int result) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent,result);
    }
}
