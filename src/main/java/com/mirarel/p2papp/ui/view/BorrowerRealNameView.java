/*
 * Screen contract that reads a borrower's identity, real name and phone.
 */
package com.mirarel.p2papp.ui.view;

public interface BorrowerRealNameView extends BaseView {
    String getIdentity();

    String getRealName();

    String getPhone();
}
