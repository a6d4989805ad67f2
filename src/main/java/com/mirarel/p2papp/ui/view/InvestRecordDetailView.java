/*
 * Screen contract for one investment record's detail: text setters, a status visibility flag and
 * the list of repayment records.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.InvestRepay;

import java.util.List;

public interface InvestRecordDetailView extends BaseView {

    void setTitleText(String titleText);

    void setRepayType(String type);

    void setStatusVisibility(int visibility);

    void setRate(String aprRate);

    void setInvestAmount(String amount);

    void setInvestTime(String time);

    void setRepayTime(String repayTime);

    void setRepayRecords(List<InvestRepay> repayList);
}
