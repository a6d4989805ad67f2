/*
 * Marker screen contract that adds nothing to BaseView's shared methods.
 */
package com.mirarel.p2papp.ui.view;

public interface AssignMineView extends BaseView {
}
