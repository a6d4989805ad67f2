/*
 * Screen contract for auto-invest records, delivered as a first page and then appended pages, with
 * failures reported by page.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.AutoInvestRecord;

import java.util.List;

public interface AutoInvestRecordView extends BaseView {

    void showRecords(List<AutoInvestRecord> records, boolean isHasMore);

    void appendRecords(List<AutoInvestRecord> records, boolean isHasMore);

    void onLoadFailed(int page);
}
