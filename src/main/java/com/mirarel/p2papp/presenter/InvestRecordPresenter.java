/*
 * Drives the my-investments screen. It sets up a two-tab ViewPager whose page position becomes the
 * status string handed to each list fragment, and it loads a list page by page. loadRecords picks
 * the held or the settled request according to the view's status, and both replies go through
 * showPage. pageNum belongs to the presenter instance and advances only on success, so lists that
 * share one instance also share its page position.
 */
package com.mirarel.p2papp.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.InvestRecord;
import com.mirarel.p2papp.netinterface.bean.Page;
import com.mirarel.p2papp.netinterface.request.InvestMobileEndRequest;
import com.mirarel.p2papp.netinterface.request.InvestMobileStartRequest;
import com.mirarel.p2papp.netinterface.response.InvestMobileEndResponse;
import com.mirarel.p2papp.netinterface.response.InvestMobileStartResponse;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;
import com.mirarel.p2papp.ui.fragment.InvestRecordListFragment;
import com.mirarel.p2papp.ui.view.InvestRecordView;

import javax.inject.Inject;

/**
 * 我的投资. For the screen: two tabs, status "0" (持有中) and "1" (已结清). For one tab's list: its
 * pages, 1 = the first page again, 2 = the next one.
 */
public class InvestRecordPresenter extends BasePresenter<InvestRecordView> {

    /**
     * Kept by setupViewPager for selectTab, so setupViewPager must run first.
     */
    private ViewPager pager;
    private int pageNum;

    @Inject
    public InvestRecordPresenter() {
    }

    public void setupViewPager(ViewPager pager) {
        this.pager = pager;
        pager.setAdapter(new FragmentPagerAdapter(view.getPagerFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives status "0" and position 1 gives status "1", one fragment per
                // tab.
                return InvestRecordListFragment.newInstance(String.valueOf(position));
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two statuses.
                return 2;
            }
        });
    }

    public void selectTab(int index) {
        // The pager and the navigation are both moved, so they always show the same tab.
        pager.setCurrentItem(index);
        view.updateNavigation(index);
    }

    public void loadRecords(final int type) {
        // Type 1 restarts at page 1. Any other type asks for the page after the last one loaded,
        // so 3 follows 2.
        final int page = type == 1 ? 1 : pageNum + 1;
        // Only status "0" uses the held request. Any other status, null included, uses the settled
        // one.
        if ("0".equals(view.getStatus())) {
            InvestMobileStartRequest request = new InvestMobileStartRequest();
            request.setUserId(view.getUser().getId());
            request.setPageNum(page);
            ApiClient.execute(request, new ApiSubscriber<InvestMobileStartResponse>() {
                @Override
                public void onNext(InvestMobileStartResponse response) {
                    showPage(type, page, response, response.getData());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A network failure reports the type, so the view can end the matching refresh
                    // or load-more.
                    view.onLoadFailed(type);
                }
            }, lifecycle);
        } else {
            InvestMobileEndRequest request = new InvestMobileEndRequest();
            request.setUserId(view.getUser().getId());
            request.setPageNum(page);
            ApiClient.execute(request, new ApiSubscriber<InvestMobileEndResponse>() {
                @Override
                public void onNext(InvestMobileEndResponse response) {
                    showPage(type, page, response, response.getData());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.onLoadFailed(type);
                }
            }, lifecycle);
        }
    }

    /**
     * Shared by both requests: the response supplies success and message, and data supplies the
     * page of records.
     */
    private void showPage(int type, int page, MiraRelResponse response, Page<InvestRecord> data) {
        if (!response.isSuccess()) {
            view.showToast(response.getMsg());
            view.onLoadFailed(type);
            return;
        }
        // Recorded only after success, so a failed load-more retries the same page next time.
        pageNum = page;
        if (type == 1) {
            view.showRecords(data.getList(), data.isHasNextPage());
        } else {
            view.appendRecords(data.getList(), data.isHasNextPage());
        }
    }
}
