/*
 * Handles the two buttons of an AutoInvestDialog shown from MyBankActivity. The left button only
 * closes the dialog. The right button closes it and opens UnbundlingBankActivity, passing the
 * stored changeId under the key "changeId" through MyBankActivity.navigateTo.
 */
package com.mirarel.p2papp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.mirarel.p2papp.widget.AutoInvestDialog;

/** "资料解绑": unbind the card with documents, under the change id the refusal brought. */
class UnbindConfirmListener implements AutoInvestDialog.OnButtonClickListener {

    private final MyBankActivity activity;
    private final String changeId;

    UnbindConfirmListener(MyBankActivity activity, String changeId) {
        this.activity = activity;
        this.changeId = changeId;
    }

    @Override
    public void onLeftClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(Dialog dialog) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("changeId", changeId);
        activity.navigateTo(UnbundlingBankActivity.class, bundle);
    }
}
