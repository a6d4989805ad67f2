/*
 * Common contract every screen view extends: access to its Activity and App, a progress dialog and
 * toasts, the current User, and navigation by class with an optional Bundle or an int for a
 * result.
 */
package com.mirarel.p2papp.ui.view;

import android.app.Activity;
import android.os.Bundle;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.netinterface.bean.User;

public interface BaseView {

    Activity getActivity();

    void showDialog(String msg);

    void dismissDialog();

    void showToast(String msg);

    App getApp();

    void navigateTo(Class clazz);

    void navigateTo(Class clazz, Bundle bundle);

    User getUser();

    void navigateForResult(Class clazz, Bundle bundle, int result);
}
