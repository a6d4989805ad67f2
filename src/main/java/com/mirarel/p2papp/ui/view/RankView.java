/*
 * Screen contract showing four ranking page figures as ready-made strings.
 */
package com.mirarel.p2papp.ui.view;

public interface RankView extends BaseView {

    void setAmount(String amount);

    void setEarns(String earns);

    void setUser(String userPhone);

    void setDays(String days);
}
