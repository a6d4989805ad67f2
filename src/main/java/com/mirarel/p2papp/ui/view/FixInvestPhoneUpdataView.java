/*
 * Marker screen contract that adds nothing to BaseView's methods.
 */
package com.mirarel.p2papp.ui.view;

public interface FixInvestPhoneUpdataView extends BaseView {
}
