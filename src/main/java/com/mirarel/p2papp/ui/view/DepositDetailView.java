/*
 * Screen contract for a deposit page. It takes text and bank-card setters and reads back the type
 * and amount, and it can show an SMS code dialog, a confirmation dialog or a result-returning
 * screen.
 */
package com.mirarel.p2papp.ui.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public interface DepositDetailView extends BaseView {
    void setPoundage(String content);

    String getType();

    void showQuickDepositUnavailable();

    void showQuickRuleDialog(String content);

    void setUsableAmount(String canWithdrawMoney);

    void setBankIcon(String bankIcon);

    void setBankName(String bankName);

    void setBankCard(String text);

    String getAmount();

    void showSmsCodeDialog();

    void setCompleteIcon(Drawable drawable);

    void openActivityForResult(Class clazz, Bundle bundle, int requestCode);

    void setBankBackground(int res);

    void showConfirmDialog(String bankNo, double depositMoney);

    /**
     * depositMoney is a double here, while getAmount returns the user's entry as a String.
     */
    void fillAmount(double depositMoney);
}
