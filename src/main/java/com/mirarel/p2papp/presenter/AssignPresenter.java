/*
 * Loads the transfer market five rows a page and keeps a countdown for each transfer, which the
 * adapter reads through getAdapterParam. Each successful page parses its rows' next repayment
 * times into remainTimes and restarts a one-second tick on the Handler. Every tick lowers all
 * counts by one, never below zero, and asks the view to redraw. detachView stops the tick before
 * the base class drops the view, because the tick calls view on every run.
 */
package com.mirarel.p2papp.presenter;

import android.os.Handler;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.bean.Transfers;
import com.mirarel.p2papp.netinterface.request.TransfersSearchRequest;
import com.mirarel.p2papp.netinterface.response.TransfersSearchResponse;
import com.mirarel.p2papp.ui.view.AssignView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AssignPresenter extends BasePresenter<AssignView> {

    private static final int PAGE_SIZE = 5;

    /** Seconds left to buy each transfer on sale, by id: a claim sells until its next repayment. */
    private final Map<String, Long> remainTimes = new HashMap<>();

    private final Handler handler = new Handler();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (Map.Entry<String, Long> time : remainTimes.entrySet()) {
                time.setValue(Math.max(0, time.getValue() - 1));
            }
            view.notifyDataChanged();
            // Re-posting itself makes the tick repeat every second until removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    private int pageNum;

    @Inject
    public AssignPresenter() {
    }

    public Map<String, Long> getAdapterParam() {
        return remainTimes;
    }

    /** type 1: the first page again (refresh); type 2: the next page. */
    public void loadData(final int type) {
        // A refresh asks for page 1, and a next-page load asks for one past the last page that
        // loaded: after pages 1 and 2 it asks for 3.
        final int page = type == 1 ? 1 : pageNum + 1;
        TransfersSearchRequest request = new TransfersSearchRequest();
        request.setPageNum(page);
        request.setPageSize(PAGE_SIZE);
        ApiClient.execute(request, new ApiSubscriber<TransfersSearchResponse>() {
            @Override
            public void onNext(TransfersSearchResponse response) {
                if (!response.isSuccess()) {
                    view.showToast(response.getMsg());
                    view.showLoadError(type);
                    return;
                }
                Page<Transfers> transfers = response.getPage();
                // pageNum moves only on success, so a failed next-page load retries the same page.
                pageNum = page;
                countDown(transfers);
                if (type == 1) {
                    view.showTransfers(transfers.getList(), transfers.isHasNextPage());
                } else {
                    view.showMoreTransfers(transfers.getList(), transfers.isHasNextPage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoadError(type);
            }
        }, lifecycle);
    }

    private void countDown(Page<Transfers> transfers) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Transfers transfer : transfers.getList()) {
            try {
                long end = format.parse(transfer.getNextRepayTime()).getTime();
                // Seconds are rounded down and floored at zero: a time 90.7 s ahead gives 90, and
                // a time already past gives 0.
                remainTimes.put(transfer.getId(), Math.max(0, (end - System.currentTimeMillis()) / 1000));
            } catch (ParseException e) {
                // A row whose time doesn't parse has no entry, so the adapter finds no countdown
                // for it.
                remainTimes.remove(transfer.getId());
            }
        }
        // Removing the pending tick first keeps only one tick chain, however many pages load;
        // otherwise each page would add a chain and the counts would drop faster.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void detachView() {
        handler.removeCallbacks(tick);
        super.detachView();
    }
}
