/*
 * Screen contract that shows a splash image given by its URL.
 */
package com.mirarel.p2papp.ui.view;

public interface SplashView extends BaseView {

    void showSplashImage(String url);
}
