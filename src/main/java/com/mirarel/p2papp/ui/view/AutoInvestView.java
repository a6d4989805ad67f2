package com.mirarel.p2papp.ui.view;

public interface AutoInvestView extends BaseView {

    void showProjects(boolean[] flags, boolean isRestart);

    void showAmounts(String _500Amount, String miliinAmount);

    String getMinAmount();

    String getMaxAmount();

    boolean[] getSelectedProjects();

    void updateSwitchState(boolean openStatue);

    void onOpenSuccess();

    void onCloseSuccess();

    void onOpenChecked();

    void updateProjectText(boolean[] flags);
}
