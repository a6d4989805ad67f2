/*
 * Screen contract for the home page: banners, four headline figures passed as ready-made strings,
 * and a loan list.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.netinterface.bean.Loan;

import java.util.List;

public interface HomeView extends BaseView {

    void showBanners(List<Banner> banners);

    void showFigures(String amount, String earnings, String users, String days);

    void showLoans(List<Loan> loans);
}
