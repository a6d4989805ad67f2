/*
 * Tests the my-investments screen. It has two tabs, holding and finished, each a view-pager
 * fragment with a list paged from the test server. One row opens a detail screen with its
 * repayment plan, loan link and contract page. Investments are set up through the server's
 * platform object. Marking every plan row paid with status "1" is what moves an investment into
 * the finished tab. A third test stops and restarts the server to drive the list footer's retry.
 */
package com.mirarel.p2papp.invest;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordDetailActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的投资: the holding and the finished investments, each tab paged from the server; one
 * investment with its repayment plan, its loan and its contract.
 */
public class MyInvestmentsTest extends ServerTest {

    @Test
    public void tabsListHoldingAndFinishedInvestments() throws Exception {
        Platform.User user = logIn("13800000011");
        server.platform.book(user, "充值", 20000);
        server.platform.invest(user, server.platform.loans.get(0), 5000);
        Platform.Investment repaid = server.platform.invest(user, server.platform.loans.get(2), 3000);
        // Marking every plan row of the second investment as paid makes it finished.
        for (Platform.PlanRow row : repaid.plan) {
            row.status = "1";
        }

        InvestRecordActivity activity = Robolectric.buildActivity(InvestRecordActivity.class).setup().get();
        RecyclerView holding = list(activity, 0);
        // One holding and a footer row make two items.
        await(() -> holding.getAdapter().getItemCount() == 2);
        assertEquals("车贷宝 A001", text(holding.getChildAt(0), R.id.invest_record_title_tv));
        assertEquals("5000.00", text(holding.getChildAt(0), R.id.invest_record_amount_tv));

        // The finished tab's list is read only after its tab is selected.
        click(activity, R.id.money_navigation_right_rl);
        RecyclerView finished = list(activity, 1);
        // The wait covers a laid-out child as well as the count, since rows are read by child
        // index.
        await(() -> finished.getAdapter().getItemCount() == 2 && finished.getChildCount() > 0);
        assertEquals("经营贷 C003", text(finished.getChildAt(0), R.id.invest_record_title_tv));
        assertEquals("赚取利息(元)", text(finished.getChildAt(0), R.id.invest_record_interest_name_tv));
        assertEquals("已结清", text(finished.getChildAt(0), R.id.invest_record_status_tv));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowOpensTheInvestmentWithItsPlanLoanAndContract() throws Exception {
        Platform.User user = logIn("13800000012");
        server.platform.book(user, "充值", 10000);
        Platform.Investment investment = server.platform.invest(user, server.platform.loans.get(0), 5000);
        // Only the first of the three plan rows is paid.
        investment.plan.get(0).status = "1";

        InvestRecordActivity records = Robolectric.buildActivity(InvestRecordActivity.class).setup().get();
        RecyclerView holding = list(records, 0);
        await(() -> holding.getAdapter().getItemCount() == 2 && holding.getChildCount() > 0);
        click(holding.getChildAt(0));
        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(InvestRecordDetailActivity.class.getName(), opened.getComponent().getClassName());

        InvestRecordDetailActivity detail = Robolectric.buildActivity(InvestRecordDetailActivity.class, opened).setup().get();
        assertEquals("车贷宝 A001", text(detail.getWindow().getDecorView(), R.id.record_detail_title_tv));
        // The rate comes from the loan the investment was made in.
        assertEquals("10.5%", text(detail.getWindow().getDecorView(), R.id.record_detail_rate_tv));
        RecyclerView plan = detail.findViewById(R.id.invest_record_repay_record_rv);
        await(() -> plan.getAdapter().getItemCount() == 3 && plan.getChildCount() > 1);
        assertEquals("已还款", text(plan.getChildAt(0), R.id.item_repay_record_status_tv));
        assertEquals("待还款", text(plan.getChildAt(1), R.id.item_repay_record_status_tv));
        // Each month's interest is 5000 × 10.5% / 12 = 43.75.
        assertEquals("43.75", text(plan.getChildAt(1), R.id.item_repay_record_amount_tv));

        click(detail, R.id.record_detail_to_loan_detail_tv);
        // The loan link passes the id of the investment's loan.
        assertEquals(server.platform.loans.get(0).id, shadowOf(detail).getNextStartedActivity().getStringExtra("LOAN_ID"));
        click(detail, R.id.record_detail_consult_tv);
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), contract.getComponent().getClassName());
        assertTrue(contract.getStringExtra("INTENT_WEB_URL").endsWith("loanInvestId=" + investment.id));
        // The contract URL is fetched from the test server to check its rendered content, with the
        // user's phone masked as in the hub.
        String page = new Scanner(new URL(contract.getStringExtra("INTENT_WEB_URL")).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("车贷宝 A001") && page.contains("5000.00元") && page.contains("138****0012"));
    }

    /** Holdings past a page: a page that failed to load (server out of reach) loads on a tap on the footer (a second tap while it loads asks for nothing), and the list's end then loads the next. */
    @Test
    public void holdingsPageOnAfterAFailedLoadIsTriedAgain() throws Exception {
        Platform.User user = logIn("13800000013");
        server.platform.book(user, "充值", 2500);
        // 25 investments of 100 use the whole 2500 deposit and run past two pages of ten.
        for (int i = 0; i < 25; i++) {
            server.platform.invest(user, server.platform.loans.get(0), 100);
        }
        InvestRecordActivity activity = Robolectric.buildActivity(InvestRecordActivity.class).setup().get();
        RecyclerView holding = list(activity, 0);
        // The first page holds ten rows plus a footer.
        await(() -> holding.getAdapter().getItemCount() == 11);
        int port = new URL(server.baseUrl()).getPort();
        // With the server stopped, scrolling to the footer makes its load fail and show the retry
        // text.
        server.stop();
        holding.smoothScrollToPosition(10);
        await(() -> holding.getLayoutManager().findViewByPosition(10) != null
                && "网络错误，点击重新加载".equals(((TextView) holding.getLayoutManager().findViewByPosition(10)).getText().toString()));
        // Restarting on the same port keeps server.baseUrl(), which the app already uses, valid.
        server.start(port);
        click(holding.getLayoutManager().findViewByPosition(10));
        // The second tap comes while the first reload is running, so the count below stays at 21:
        // twenty rows and the footer.
        click(holding.getLayoutManager().findViewByPosition(10));
        await(() -> holding.getAdapter().getItemCount() == 21);
        holding.smoothScrollToPosition(20);
        // The last page adds the remaining five, giving 25 rows plus the footer.
        await(() -> holding.getAdapter().getItemCount() == 26);
    }

    private static RecyclerView list(InvestRecordActivity activity, int tab) {
        // The tag follows the form FragmentPagerAdapter gives its fragments,
        // "android:switcher:<pager id>:<position>", so tab 0 is holding and tab 1 is finished.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.money_list_vp + ":" + tab);
        return page.getView().findViewById(R.id.invest_record_rv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
