/*
 * Screen contract for a bound bank card: icon by URL, name, number, limits, status text and color,
 * background, and an unbind-failure dialog. It also offers navigation that returns a result by
 * request code.
 */
package com.mirarel.p2papp.ui.view;

import android.os.Bundle;

public interface MyBankView extends BaseView {
    void setBankIcon(String url);

    void setBankName(String name);

    void setBankCardNo(String cardNo);

    void setLimitDay(String str);

    void setLimitQuota(String str);

    void setBankStatus(String str);

    void setBankStatusColor(int color);

    void openActivityForResult(Class target, Bundle bundle, int requestCode);

    void setBankBackground(int resourceId);

    void showUnbindFailDialog(String msg);
}
