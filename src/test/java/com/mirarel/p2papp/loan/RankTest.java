package com.mirarel.p2papp.loan;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class RankTest extends LoanScreens {

    /** 排行榜: this week's investors by amount on one tab, by interest received on the other. */
    @Test
    public void ranksInvestorsByAmountAndByEarnings() throws Exception {
        Platform.Investment small = invest("13700000001", 1000);
        invest("13700000002", 3000);
        small.plan.get(0).status = "1";

        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        RecyclerView invest = activity.findViewById(R.id.rank_invest_rv);
        await(() -> "137****0002".equals(text(invest, 0, R.id.rank_mobile_tv)));
        assertEquals("3,000.00", text(invest, 0, R.id.rank_amount_tv));
        assertEquals("137****0001", text(invest, 1, R.id.rank_mobile_tv));
        assertEquals("---", text(invest, 2, R.id.rank_mobile_tv));

        ((TabLayout) activity.findViewById(R.id.rank_tab_layout)).getTabAt(1).select();
        RecyclerView earns = activity.findViewById(R.id.rank_earns_rv);
        await(() -> "137****0001".equals(text(earns, 0, R.id.rank_mobile_tv)));
        assertEquals("8.75", text(earns, 0, R.id.rank_amount_tv));
        assertEquals("---", text(earns, 1, R.id.rank_mobile_tv));
    }

    private Platform.Investment invest(String mobile, double amount) throws Exception {
        Platform.User user = server.platform.addUser(mobile, "abc123");
        server.platform.book(user, "充值", amount);
        return server.platform.invest(user, server.platform.loans.get(0), amount);
    }
}
