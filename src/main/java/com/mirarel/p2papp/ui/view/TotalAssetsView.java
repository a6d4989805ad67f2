/*
 * Screen contract for an asset summary, with a text setter for each amount and for the total, plus
 * a list of double values.
 */
package com.mirarel.p2papp.ui.view;

import java.util.List;

public interface TotalAssetsView extends BaseView {

    void setUsableAmount(String amount);

    void setDueInterest(String interest);

    void setDuePrincipal(String principal);

    void setTotalAssets(String total);

    void setReward(String reward);

    void setPercentData(List<Double> list);
}
