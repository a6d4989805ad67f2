/*
 * Checks the total-assets and fund-flow screens against an account set up on the test server with
 * deposits and an investment. The flow test also walks its paging: a first page of ten ledger rows
 * plus a footer, then a second page and the end footer.
 */
package com.mirarel.p2papp.invest;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.AccountFlowActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * 总资产 and 资金流水 from the user's account on the server.
 */
public class AccountOverviewTest extends ServerTest {

    @Test
    public void totalAssetsShowTheAccount() throws Exception {
        Platform.User user = logIn("13800000001");
        server.platform.book(user, "充值", 10000);
        // Investing moves 5000 of the 10000 deposit out of the usable balance and into due
        // principal.
        server.platform.invest(user, server.platform.loans.get(0), 5000);

        TotalAssetsActivity activity = Robolectric.buildActivity(TotalAssetsActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.assets_total_assets_tv);
        await(() -> total.length() > 0);

        // 5000 usable, 5000 due principal, 3 months of 10.5% a year on 5000 due interest
        assertEquals("10131.25", total.getText().toString());
        // The total is the sum of these: 5000 + 5000 + 131.25 = 10131.25.
        assertEquals("5000.00", text(activity, R.id.assets_usable_amount_tv));
        assertEquals("5000.00", text(activity, R.id.assets_due_principal_tv));
        // 5000 × 10.5% = 525 a year, and 3 of 12 months of that gives 131.25.
        assertEquals("131.25", text(activity, R.id.assets_due_interest_tv));
        assertEquals("0.00", text(activity, R.id.assets_reward_tv));
    }

    @Test
    public void fundFlowPagesThroughTheLedger() throws Exception {
        Platform.User user = logIn("13800000002");
        // Deposits of 1 to 12 yuan, so the balance after them is 1 + 2 + … + 12 = 78.
        for (int i = 1; i <= 12; i++) {
            server.platform.book(user, "充值", i);
        }

        AccountFlowActivity activity = Robolectric.buildActivity(AccountFlowActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.account_flow_rl);
        // The first page is ten ledger rows and a footer row.
        await(() -> list.getAdapter().getItemCount() == 11);
        // newest first: the 12th deposit, with the balance after it
        assertEquals("+12.00", ((TextView) list.getChildAt(0).findViewById(R.id.account_flow_money_tv)).getText().toString());
        assertEquals("78.00", ((TextView) list.getChildAt(0).findViewById(R.id.account_flow_balance_tv)).getText().toString());

        list.smoothScrollToPosition(10);
        // Scrolling near the end loads the last two rows, giving twelve rows plus the footer,
        // which then reads that the list has ended.
        await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        await(() -> list.getLayoutManager().findViewByPosition(12) != null);
        assertEquals("已经到底部了", ((TextView) list.getLayoutManager().findViewByPosition(12)).getText().toString());
    }

    /**
     * A local text reader for this screen, since the hub package's Ui helper is package-private.
     */
    private static String text(TotalAssetsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
