/*
 * Base of every presenter; it holds the attached view and the Lifecycle passed with each request.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.Lifecycle;
import com.mirarel.p2papp.ui.view.BaseView;

/**
 * Holds the view between attachView and detachView. Calls made with {@link #lifecycle} deliver
 * nothing once the view is detached.
 */
public class BasePresenter<V extends BaseView> {

    protected V view;

    protected Lifecycle lifecycle = new Lifecycle();

    public void attachView(V view) {
        this.view = view;
        // A new Lifecycle on each attach, because detachView ended the old one; this lets a
        // presenter be attached again and make calls.
        lifecycle = new Lifecycle();
    }

    public void detachView() {
        lifecycle.end();
        view = null;
    }
}
