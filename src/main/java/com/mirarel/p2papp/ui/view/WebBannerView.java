/*
 * Screen contract for hosting web content: it returns its content view, runs JavaScript, and shows
 * messages, errors, tips, loading and progress.
 */
package com.mirarel.p2papp.ui.view;

import android.view.View;

public interface WebBannerView extends BaseView {
    View getContentView();

    void executeJs(String js);

    void showMessage(String msg);

    void showError(String msg);

    void showLoading(boolean show);

    void showTip(String msg);

    void showProgress(int progress);
}
