/*
 * Fills the home page from three independent requests started one after another: the banners for
 * the android client, the platform's running totals, and the first page of loans. Each reply
 * updates only its own part of the view. A failed reply shows the server's message and leaves the
 * other two parts untouched.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.request.BannersReqeust;
import com.mirarel.p2papp.netinterface.request.LoansSearchRequest;
import com.mirarel.p2papp.netinterface.request.PlatformRealtimedateGetRequest;
import com.mirarel.p2papp.netinterface.response.BannersResponse;
import com.mirarel.p2papp.netinterface.response.LoansSearchResponse;
import com.mirarel.p2papp.netinterface.response.PlatformRealtimedateGetResponse;
import com.mirarel.p2papp.ui.view.HomeView;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView> {

    /** The home page shows the first loans of the list, those on offer first. */
    private static final int HOME_LOANS = 3;

    @Inject
    public HomePresenter() {
    }

    /** Banners, the platform's figures and the loans on offer. */
    public void loadData() {
        BannersReqeust banners = new BannersReqeust();
        banners.setClientType("android");
        ApiClient.execute(banners, new ApiSubscriber<BannersResponse>() {
            @Override
            public void onNext(BannersResponse response) {
                if (response.isSuccess()) {
                    view.showBanners(response.getData());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
        ApiClient.execute(new PlatformRealtimedateGetRequest(), new ApiSubscriber<PlatformRealtimedateGetResponse>() {
            @Override
            public void onNext(PlatformRealtimedateGetResponse response) {
                if (response.isSuccess()) {
                    // The two money totals arrive as strings and are parsed to double before
                    // formatting. Input that is not a number makes parseDouble throw. The user
                    // count and operating days go to the view as given.
                    view.showFigures(StringUtils.formatCurrency(Double.parseDouble(response.getAmountCount())),
                            StringUtils.formatCurrency(Double.parseDouble(response.getEarningsCount())),
                            response.getUserCount(), response.getOperatingDays());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
        LoansSearchRequest loans = new LoansSearchRequest();
        loans.setPageNum(1);
        // Only HOME_LOANS rows of page 1 are asked for, so the list holds at most three loans.
        loans.setPageSize(HOME_LOANS);
        ApiClient.execute(loans, new ApiSubscriber<LoansSearchResponse>() {
            @Override
            public void onNext(LoansSearchResponse response) {
                if (response.isSuccess()) {
                    view.showLoans(response.getPage().getList());
                } else {
                    view.showToast(response.getMsg());
                }
            }
        }, lifecycle);
    }
}
