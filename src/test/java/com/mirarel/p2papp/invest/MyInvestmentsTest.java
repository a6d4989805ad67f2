package com.mirarel.p2papp.invest;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * 我的投资: the holding and the finished investments, each tab paged from the server.
 */
public class MyInvestmentsTest extends ServerTest {

    @Test
    public void tabsListHoldingAndFinishedInvestments() throws Exception {
        Platform.User user = logIn("13800000011");
        server.platform.book(user, "充值", 20000);
        server.platform.invest(user, server.platform.loans.get(0), 5000);
        Platform.Investment repaid = server.platform.invest(user, server.platform.loans.get(2), 3000);
        for (Platform.PlanRow row : repaid.plan) {
            row.status = "1";
        }

        InvestRecordActivity activity = Robolectric.buildActivity(InvestRecordActivity.class).setup().get();
        RecyclerView holding = list(activity, 0);
        await(() -> holding.getAdapter().getItemCount() == 2);
        assertEquals("车贷宝 A001", text(holding.getChildAt(0), R.id.invest_record_title_tv));
        assertEquals("5000.00", text(holding.getChildAt(0), R.id.invest_record_amount_tv));

        activity.findViewById(R.id.money_navigation_right_rl).performClick();
        RecyclerView finished = list(activity, 1);
        await(() -> finished.getAdapter().getItemCount() == 2 && finished.getChildCount() > 0);
        assertEquals("经营贷 C003", text(finished.getChildAt(0), R.id.invest_record_title_tv));
        assertEquals("赚取利息(元)", text(finished.getChildAt(0), R.id.invest_record_interest_name_tv));
        assertEquals("已结清", text(finished.getChildAt(0), R.id.invest_record_status_tv));
    }

    private static RecyclerView list(InvestRecordActivity activity, int tab) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.money_list_vp + ":" + tab);
        return page.getView().findViewById(R.id.invest_record_rv);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
