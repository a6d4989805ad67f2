/*
 * Screen contract exposing a child FragmentManager and a navigation update by index.
 */
package com.mirarel.p2papp.ui.view;

import android.support.v4.app.FragmentManager;

public interface MoneyView extends BaseView {

    void updateNavigation(int index);

    FragmentManager getChildManager();
}
