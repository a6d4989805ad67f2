/*
 * Screen contract that receives the earnings ranking list.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.EarningsRanking;
import java.util.List;

public interface RankEarnsView extends BaseView {

    void setRankList(List<EarningsRanking> rankings);
}
