/*
 * Handles the two buttons of an AutoInvestDialog for ConfirmLoanActivity. It reaches into the
 * activity's presenter and package-private methods directly, so it must stay in the same package.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;

import com.mirarel.p2papp.widget.AutoInvestDialog;

/**
 * The red packet's threshold is not reached: "取消" closes the dialog, "不使用红包" invests without
 * the packet.
 */
class AutoInvestListener implements AutoInvestDialog.OnButtonClickListener {
    private final ConfirmLoanActivity activity;

    AutoInvestListener(ConfirmLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(Dialog dialog) {
        dialog.dismiss();
        // Cleared before sureInvest is called, so the selection is already null when that call
        // runs.
        activity.presenter.selectRedPacket(null);
        activity.showRedText("选择红包");
        activity.sureInvest();
    }
}
