/*
 * Screen contract split between a pager and one tab's list, with every method given a default.
 */
package com.mirarel.p2papp.ui.view;

import android.support.v4.app.FragmentManager;

import com.mirarel.p2papp.netinterface.bean.InvestRecord;

import java.util.List;

/**
 * Shared by InvestRecordActivity (the pager: the first two methods) and InvestRecordListFragment
 * (one tab's list: the others); each overrides only its own half.
 */
public interface InvestRecordView extends BaseView {

    /**
     * Defaults to null, as getStatus does, so calling either one on an implementor that overrides
     * only the other half gets null rather than an error.
     */
    default FragmentManager getPagerFragmentManager() {
        return null;
    }

    default void updateNavigation(int position) {
    }

    default void showRecords(List<InvestRecord> records, boolean hasMore) {
    }

    default void appendRecords(List<InvestRecord> records, boolean hasMore) {
    }

    default void onLoadFailed(int from) {
    }

    default String getStatus() {
        return null;
    }
}
