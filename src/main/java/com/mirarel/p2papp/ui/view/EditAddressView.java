/*
 * Screen contract that reads an address form's name, mobile and address fields.
 */
package com.mirarel.p2papp.ui.view;

public interface EditAddressView extends BaseView {
    String getName();

    String getMobile();

    String getAdvance();

    String getDetail();
}
