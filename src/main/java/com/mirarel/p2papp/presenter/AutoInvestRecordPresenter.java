/*
 * Loads the user's auto-invest records a page at a time; a refresh replaces the list and a
 * next-page load appends to it.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.AutoInvestRecord;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.request.AutoInvestRecordRequest;
import com.mirarel.p2papp.netinterface.response.AutoInvestRecordResponse;
import com.mirarel.p2papp.ui.view.AutoInvestRecordView;

import javax.inject.Inject;

/**
 * 自动投标记录, paged: 1 = the first page again, 2 = the next one.
 */
public class AutoInvestRecordPresenter extends BasePresenter<AutoInvestRecordView> {

    /**
     * The last page that loaded; a successful refresh sets it back to 1.
     */
    private int pageNum;

    @Inject
    public AutoInvestRecordPresenter() {
    }

    public void loadRecords(final int type) {
        // After pages 1 and 2 have loaded, a type-2 call requests page 3.
        final int page = type == 1 ? 1 : pageNum + 1;
        AutoInvestRecordRequest request = new AutoInvestRecordRequest();
        request.setUserId(view.getUser().getId());
        request.setPageNum(page);
        ApiClient.execute(request, new ApiSubscriber<AutoInvestRecordResponse>() {
            @Override
            public void onNext(AutoInvestRecordResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    view.onLoadFailed(type);
                    return;
                }
                // Only a successful reply moves pageNum, so a failed load-more retries the same
                // page.
                pageNum = page;
                Page<AutoInvestRecord> data = response.getPage();
                if (type == 1) {
                    view.showRecords(data.getList(), data.isHasNextPage());
                } else {
                    view.appendRecords(data.getList(), data.isHasNextPage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors also report type, so the view can end the right loading state.
                view.onLoadFailed(type);
            }
        }, lifecycle);
    }
}
