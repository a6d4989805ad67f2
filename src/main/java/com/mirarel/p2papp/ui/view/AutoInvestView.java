/*
 * Screen contract for auto-invest settings. Project flags and the amount range are both written to
 * the view and read back from it, and switch, open and close outcomes are pushed to it.
 */
package com.mirarel.p2papp.ui.view;

public interface AutoInvestView extends BaseView {

    void showProjects(boolean[] flags, boolean isRestart);

    void showAmounts(String minAmount, String maxAmount);

    String getMinAmount();

    String getMaxAmount();

    boolean[] getSelectedProjects();

    void updateSwitchState(boolean openStatue);

    void onOpenSuccess();

    void onCloseSuccess();

    void onOpenChecked();

    void updateProjectText(boolean[] flags);
}
