/*
 * Screen contract that supplies the entered real name and identity number.
 */
package com.mirarel.p2papp.ui.view;

public interface UserAuthView extends BaseView {
    String getRealName();

    String getIdentity();
}
