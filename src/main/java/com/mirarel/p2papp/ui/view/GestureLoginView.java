/*
 * Marker screen contract with nothing beyond BaseView's shared methods.
 */
package com.mirarel.p2papp.ui.view;

public interface GestureLoginView extends BaseView {
}
