/*
 * Screen contract for a gesture pattern screen that shows hints and resets the pattern.
 */
package com.mirarel.p2papp.ui.view;

public interface GestureView extends BaseView {
    void showHint(String hint);

    void resetPattern();
}
