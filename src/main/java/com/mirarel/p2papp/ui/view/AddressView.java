/*
 * Screen contract that shows one address, or a no-address state instead.
 */
package com.mirarel.p2papp.ui.view;

public interface AddressView extends BaseView {
    void showNoAddress(boolean show);

    void setName(String name);

    void setMobile(String mobile);

    void setDesc(String desc);
}
