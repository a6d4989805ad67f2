/*
 * Screen contract that adds nothing to BaseView.
 */
package com.mirarel.p2papp.ui.view;

public interface TradeRongbaoView extends BaseView {
}
