/*
 * Screen contract that receives the investment ranking list.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.InvestRanking;
import java.util.List;

public interface RankInvestView extends BaseView {

    void setRankList(List<InvestRanking> rankings);
}
