/*
 * Screen contract that displays one given text.
 */
package com.mirarel.p2papp.ui.view;

public interface TestView extends BaseView {
    void showText(String text);
}
