/*
 * Tests the repayment calendar. One plan row is moved to today and another to the 15th of another
 * month. The test then reads the day cells' badges, the month tabs' badges, the day's list and the
 * date label as it taps a day and switches month. day() and badge() read the calendar widget's
 * cells by their text and by whether their count view is visible.
 */
package com.mirarel.p2papp.invest;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 回款日历: the month's markers, a day's repayments, another month.
 */
public class RepaymentCalendarTest extends ServerTest {

    @Test
    public void calendarMarksAndListsRepayments() throws Exception {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1, today = now.get(Calendar.DATE);
        // January's other month is February and every other month's is January, so the two never
        // match.
        int otherMonth = month == 1 ? 2 : 1;
        Platform.User user = logIn("13800000021");
        server.platform.book(user, "充值", 10000);
        Platform.Investment investment = server.platform.invest(user, server.platform.loans.get(0), 5000);
        // Plan row 0 falls due today at 10:00 and row 1 on the 15th of the other month.
        investment.plan.get(0).repayTime = String.format("%d-%02d-%02d 10:00:00", year, month, today);
        investment.plan.get(1).repayTime = String.format("%d-%02d-15 10:00:00", year, otherMonth);

        BackCalendarActivity activity = Robolectric.buildActivity(BackCalendarActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.calendar_list_rv);
        RecyclerView days = activity.findViewById(R.id.calendar_rv);
        TabLayout months = activity.findViewById(R.id.calendar_tab_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the calendar's delayed tab scroll
        // this month: today's one repayment, marked on today and on this month's tab
        await(() -> records.getAdapter().getItemCount() == 1 && badge(day(days, today)).equals("1"));
        assertEquals(year + "年" + month + "月", text(activity.findViewById(R.id.calendar_date_tv)));
        // The month's total is its one repayment of 43.75.
        assertEquals("43.75", text(activity.findViewById(R.id.calendar_amount_tv)));
        // Tabs run one per month from January, so month m is tab m - 1.
        assertEquals("1", badge(months.getTabAt(otherMonth - 1).getCustomView()));

        // Any day but today, day 2 when today is the 1st, has no repayment and shows the empty
        // image.
        click(day(days, today == 1 ? 2 : 1));
        await(() -> records.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendar_empty_iv).getVisibility());

        click(day(days, today));
        await(() -> records.getAdapter().getItemCount() == 1);
        // With a day selected, the label adds the day to the month.
        assertEquals(year + "年" + month + "月" + today + "日", text(activity.findViewById(R.id.calendar_date_tv)));

        months.getTabAt(otherMonth - 1).select();
        await(() -> text(activity.findViewById(R.id.calendar_date_tv)).equals(year + "年" + otherMonth + "月")
                && records.getAdapter().getItemCount() == 1 && badge(day(days, 15)).equals("1"));
        assertEquals("车贷宝 A001", text(records.getChildAt(0).findViewById(R.id.calendar_record_title_tv)));
    }

    /** The cell that shows the date (today's shows its number too). */
    private static View day(RecyclerView days, int date) {
        // Starts at the eighth child, so the first seven are never matched, and the first cell
        // whose text equals the date wins.
        for (int i = 7; i < days.getChildCount(); i++) {
            if (text(days.getChildAt(i).findViewById(R.id.widget_calendar_day_tv)).equals(String.valueOf(date))) {
                return days.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + date);
    }

    private static String badge(View cell) {
        View badge = cell.findViewById(R.id.widget_calendar_record_tv);
        // A hidden badge counts as no repayments and is returned as an empty string.
        return badge.getVisibility() == View.VISIBLE ? text(badge) : "";
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
