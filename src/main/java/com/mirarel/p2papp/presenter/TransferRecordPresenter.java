/*
 * pageNum remembers the last page the server returned, and each loadInvests asks for the next one.
 * On success the presenter stores the server's page number and passes the rows and the has-next
 * flag to the view.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.TransferInvestsSearchRequest;
import com.mirarel.p2papp.netinterface.response.TransferInvestsSearchResponse;
import com.mirarel.p2papp.ui.view.TransferRecordView;

import javax.inject.Inject;

/**
 * 转让投资记录: who bought parts of one transfer, a page at a time.
 */
public class TransferRecordPresenter extends BasePresenter<TransferRecordView> {

    /**
     * Starts at 0, so the first request asks for page 1. It advances only on a successful
     * response, so a failed load asks for the same page again.
     */
    private int pageNum;

    @Inject
    public TransferRecordPresenter() {
    }

    /** Loads the page after the last one shown. */
    public void loadInvests(String transfersId) {
        TransferInvestsSearchRequest request = new TransferInvestsSearchRequest();
        request.setTransfers_id(transfersId);
        request.setPageNum(String.valueOf(pageNum + 1));
        ApiClient.execute(request, new ApiSubscriber<TransferInvestsSearchResponse>() {
            @Override
            public void onNext(TransferInvestsSearchResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    return;
                }
                // The page number the server reports is stored, not pageNum + 1, so the next
                // request follows the server's numbering.
                pageNum = response.getPage().getPageNum();
                view.showInvests(response.getPage().getList(), response.getPage().isHasNextPage());
            }
        }, lifecycle);
    }
}
