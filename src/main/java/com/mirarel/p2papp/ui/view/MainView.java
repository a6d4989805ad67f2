/*
 * Main screen contract, adding an ad popup shown from a URL.
 */
package com.mirarel.p2papp.ui.view;

public interface MainView extends BaseView {

    void showAdPopup(String adUrl);
}
