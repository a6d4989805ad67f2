/*
 * Loads the user's account flow one page at a time and tells the view whether more pages follow.
 * pageNum remembers the last page that loaded, and type routes each reply either to the fresh-list
 * callback or to the append callback.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.AccountFlow;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.request.AccountFundsGetRequest;
import com.mirarel.p2papp.netinterface.response.AccountFundsGetResponse;
import com.mirarel.p2papp.ui.view.AccountFlowView;

import javax.inject.Inject;

/**
 * 资金流水, paged: type 1 = the first page again, 2 = the next one.
 */
public class AccountFlowPresenter extends BasePresenter<AccountFlowView> {

    /**
     * The last page that loaded successfully; it starts at 0.
     */
    private int pageNum;

    @Inject
    public AccountFlowPresenter() {
    }

    public void loadAccountFlow(String userId, final int type) {
        // Any type other than 1 asks for the page after the last one loaded: with pageNum 3, type
        // 2 requests page 4.
        final int page = type == 1 ? 1 : pageNum + 1;
        AccountFundsGetRequest request = new AccountFundsGetRequest();
        request.setUserId(userId);
        request.setPageNum(page);
        ApiClient.execute(request, new ApiSubscriber<AccountFundsGetResponse>() {
            @Override
            public void onNext(AccountFundsGetResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    view.onLoadError(type);
                    return;
                }
                // This is updated only on success, so a failed "more" request asks for the same
                // page next time, and a refresh sets the count back to 1.
                pageNum = page;
                Page<AccountFlow> data = response.getPage();
                if (type == 1) {
                    view.onDataLoaded(data.getList(), data.isHasNextPage());
                } else {
                    view.onMoreDataLoaded(data.getList(), data.isHasNextPage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both server refusals and network errors report the same type back, so the view
                // can stop the right spinner.
                view.onLoadError(type);
            }
        }, lifecycle);
    }
}
