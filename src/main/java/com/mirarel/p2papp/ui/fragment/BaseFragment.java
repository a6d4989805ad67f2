/*
 * Base for fragments that act as a BaseView, with every dialog, toast and navigation call
 * forwarded to the host activity or started from this fragment. Setup order matters: the
 * subclass's inject fills presenter before attachView uses it. Teardown in onDestroyView detaches
 * the presenter and unbinds views only for fragments that went through the layout path.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.presenter.BasePresenter;
import com.mirarel.p2papp.ui.activity.BaseActivity;
import com.mirarel.p2papp.ui.view.BaseView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类. A fragment with a layout (getLayoutId) is inflated, bound, injected through its
 * host's component and attached to its presenter before initData runs, as BaseActivity does for
 * screens. A fragment without one builds its own view.
 */
public class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T presenter;

    protected Activity activity;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means the subclass builds its own view. The activity field is assigned
        // only on the path below, and the BaseView methods in this class read it.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        activity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be a BaseActivity, or the cast throws. inject has to run before
        // attachView, because presenter is null until a subclass's inject fills it.
        inject(((BaseActivity) activity).getComponent());
        presenter.attachView(this);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is non-null only after the layout path ran, so fragments that never
        // attached a presenter skip the detach. Nulling it makes a second call a no-op.
        if (unbinder != null) {
            presenter.detachView();
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Subclasses return a layout resource id here to opt into inflation, binding and injection.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void inject(ActivityComponent component) {
    }

    protected void initData() {
    }

    /**
     * The host activity must implement BaseView, or this cast throws ClassCastException.
     */
    @Override
    public void showDialog(String msg) {
        ((BaseView) activity).showDialog(msg);
    }

    @Override
    public void dismissDialog() {
        ((BaseView) activity).dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ((BaseView) activity).showToast(msg);
    }

    @Override
    public App getApp() {
        return App.getApp();
    }

    @Override
    public void navigateTo(Class clazz) {
        startActivity(new Intent(activity, clazz));
    }

    @Override
    public void navigateTo(Class clazz, Bundle bundle) {
        startActivity(new Intent(activity, clazz).putExtras(bundle));
    }

    @Override
    public User getUser() {
        return App.getApp().user;
    }

    @Override
    public void navigateForResult(Class clazz, Bundle bundle, int result) {
        startActivityForResult(new Intent(activity, clazz).putExtras(bundle), result);
    }
}
