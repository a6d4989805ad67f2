/*
 * Pages through the loan list five at a time, for a list that supports refresh and load-more.
 * pageNum is the last page that loaded successfully. A refresh asks for page 1 and a load-more for
 * the page after pageNum. The field moves only when a reply succeeds, so a failed request can be
 * retried for the same page.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.Loan;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.request.LoansSearchRequest;
import com.mirarel.p2papp.netinterface.response.LoansSearchResponse;
import com.mirarel.p2papp.ui.view.InvestView;

import javax.inject.Inject;

public class InvestPresenter extends BasePresenter<InvestView> {

    private static final int PAGE_SIZE = 5;

    private int pageNum;

    @Inject
    public InvestPresenter() {
    }

    /** type 1: the first page again (refresh); type 2: the next page. */
    public void loadData(final int type) {
        // After pages 1 and 2 have loaded, type 2 asks for page 3. Any type other than 1 counts as
        // load-more.
        final int page = type == 1 ? 1 : pageNum + 1;
        LoansSearchRequest request = new LoansSearchRequest();
        request.setPageNum(page);
        request.setPageSize(PAGE_SIZE);
        ApiClient.execute(request, new ApiSubscriber<LoansSearchResponse>() {
            @Override
            public void onNext(LoansSearchResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    view.showLoadError(type);
                    return;
                }
                Page<Loan> loans = response.getPage();
                // Set only here, after success, so server refusals and network errors leave the
                // position unchanged.
                pageNum = page;
                if (type == 1) {
                    // A refresh replaces the list, while a load-more appends to it. Both tell the
                    // view whether more pages remain.
                    view.showLoans(loans.getList(), loans.isHasNextPage());
                } else {
                    view.showMoreLoans(loans.getList(), loans.isHasNextPage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network failures also report the type, so the view learns whether the refresh or
                // the load-more failed.
                view.showLoadError(type);
            }
        }, lifecycle);
    }
}
