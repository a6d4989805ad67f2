/*
 * Checks the loan page, reached both from the home list and directly. It covers the figures shown
 * from the stub platform and the description, pictures, investment list and repayment plan behind
 * the bottom tabs. It also covers the buy button's states by loan status and opening time, and the
 * amount ruler's fling. Tests that depend on time pause Robolectric's choreographer and move the
 * main looper's clock by hand, so countdowns and flings advance only as far as the test lets them.
 */
package com.mirarel.p2papp.loan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.ShowImageActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoanDetailTest extends LoanScreens {

    /** 标详情 from the home tab's loan row: the loan's figures on top; slid up, its description and pictures, investments and repayments. */
    @Test
    public void showsTheLoanWithItsDescriptionInvestmentsAndRepayments() throws Exception {
        Platform.Loan loan = server.platform.loans.get(0);
        Platform.User investor = server.platform.addUser("13600000001", "abc123");
        server.platform.book(investor, "充值", 5000);
        // A 5000 investment by a second user gives the loan one record to list and raised money
        // for the repayment plan.
        server.platform.invest(investor, loan, 5000);

        // The home tab is opened without a login, and its loan rows load from the server, hence
        // the wait for a child.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView loans = main.findViewById(R.id.home_loan_rv);
        await(() -> loans.getChildCount() > 0);
        click(loans.getChildAt(0));
        // The detail page is built from the intent the row click started, so it gets whatever
        // extras the home list put in.
        LoanDetailActivity activity = Robolectric.buildActivity(LoanDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> "车贷宝 A001".equals(text(activity, R.id.loan_detail_top_title_tv)));
        assertEquals("9.5", text(activity, R.id.loan_detail_top_rate_tv));
        assertEquals("+1%", text(activity, R.id.loan_detail_top_add_rate_tv));
        assertEquals("3个月", text(activity, R.id.loan_detail_top_term_tv));
        // Surplus is shown in whole yuan, matching the long cast.
        assertEquals(String.valueOf((long) loan.surplus()), text(activity, R.id.loan_detail_top_surplus_amount_tv));
        assertEquals("立即投资", text(activity, R.id.loan_detail_buy_tv));

        await(() -> "200,000.00元".equals(text(activity, R.id.loan_desc_amount_tv)));
        GridView pictures = activity.findViewById(R.id.loan_desc_imgs);
        assertEquals(2, pictures.getAdapter().getCount());
        // Clicking picture index 1 must open the viewer on that same index, checked on its
        // ViewPager.
        pictures.performItemClick(null, 1, 1);
        Intent show = shadowOf(activity).getNextStartedActivity();
        ShowImageActivity images = Robolectric.buildActivity(ShowImageActivity.class, show).setup().get();
        assertEquals(1, ((ViewPager) images.findViewById(R.id.show_img_vp)).getCurrentItem());

        click(activity.findViewById(R.id.loan_detail_bottom_tab_record_tv));
        RecyclerView records = activity.findViewById(R.id.loan_invest_rv);
        // Row 0 shows the investor's masked mobile, 13600000001 as 136****0001. Putting the
        // literal first keeps the null of a row not yet laid out from failing the wait.
        await(() -> "136****0001".equals(text(records, 0, R.id.loan_invest_mobile_tv)));
        assertEquals("5000", text(records, 0, R.id.loan_invest_amount_tv));
        // The last child is the list's footer, a plain TextView, which says no more load after the
        // single investment.
        assertEquals("已经加载到底部", ((TextView) records.getChildAt(records.getChildCount() - 1)).getText().toString());

        click(activity.findViewById(R.id.loan_detail_bottom_tab_back_tv));
        RecyclerView repayments = activity.findViewById(R.id.back_money_rv);
        // A 3-month loan has three repayment terms.
        await(() -> repayments.getAdapter().getItemCount() == 3);
        assertEquals("3", text(repayments, 2, R.id.item_back_money_term_tv));
        double raised = loan.borrowAmount - loan.surplus();
        // The last term expects the raised principal plus one month at rate/1200, rounded to cents
        // and formatted without trailing zeros. For example, 5000 at a rate of 12 gives 5000 ×
        // 1.01 = 5050, shown as 5050.
        assertEquals(new DecimalFormat("0.##").format(Math.round(raised * (1 + loan.rate / 1200) * 100) / 100.0),
                text(repayments, 2, R.id.item_back_money_amount_tv));
    }

    /** The buy button by status: a loan not yet open counts down to its opening; a full one can't be bought; logged out it leads to login. */
    @Test
    public void buyButtonFollowsTheLoanStatus() throws Exception {
        // Loan 3 of the stub is full, so its button reads 满标审核 and takes no clicks.
        LoanDetailActivity full = open(server.platform.loans.get(3));
        await(() -> "满标审核".equals(text(full, R.id.loan_detail_buy_tv)));
        assertFalse(full.findViewById(R.id.loan_detail_buy_btn).isClickable());

        LoanDetailActivity open = open(server.platform.loans.get(0));
        await(() -> !text(open, R.id.loan_detail_top_title_tv).isEmpty());
        // No user is logged in here, so buying leads to the login screen.
        click(open.findViewById(R.id.loan_detail_buy_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());

        // Frames only as the clock moves, so that the countdown can be watched.
        ShadowChoreographer.setPaused(true);
        Platform.Loan loan = server.platform.loans.get(1);
        // The opening time is set one minute ahead, in the same date format the field holds.
        loan.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Date().getTime() + 60000));
        LoanDetailActivity waiting = open(loan);
        // Real sleeps let the server response arrive while the paused clock moves only 20 ms a
        // pass. The loop ends when the title shows or after 5 s of wall time.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && text(waiting, R.id.loan_detail_top_title_tv).isEmpty(); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // One second of frames lets the countdown tick before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Under a minute remains, so the countdown reads 00:00:ss; the pattern allows any minute
        // digit below 10.
        assertTrue(text(waiting, R.id.loan_detail_buy_tv).matches("00:0\\d:\\d\\d后开放"));
        assertFalse(waiting.findViewById(R.id.loan_detail_buy_btn).isClickable());
        // Sixty more seconds carries the clock past the opening time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("立即投资", text(waiting, R.id.loan_detail_buy_tv));
        assertTrue(waiting.findViewById(R.id.loan_detail_buy_btn).isClickable());
    }

    /** A loan not yet marked open whose opening time has passed can be bought at once. */
    @Test
    public void aLoanWhoseOpeningTimeHasPassedCanBeBought() throws Exception {
        Platform.Loan loan = server.platform.loans.get(1);
        // The opening time is one minute in the past, so the page must treat the loan as open with
        // no countdown.
        loan.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Date().getTime() - 60000));
        LoanDetailActivity late = open(loan);
        await(() -> !text(late, R.id.loan_detail_top_title_tv).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("立即投资", text(late, R.id.loan_detail_buy_tv));
        assertTrue(late.findViewById(R.id.loan_detail_buy_btn).isClickable());
    }

    /** 标尺: a quick swipe to the left raises the amount, and the fling carries the ruler on by part of its length, not thousands of ticks. */
    @Test
    public void aFlungRulerSlidesOnByTheFling() throws Exception {
        LoanDetailActivity activity = open(server.platform.loans.get(0));
        await(() -> !text(activity, R.id.loan_detail_top_surplus_amount_tv).isEmpty());
        ShadowChoreographer.setPaused(true);
        // 16 ms frames here override the 500 ms that the base class sets before every test.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        View ruler = activity.findViewById(R.id.loan_detail_top_select_sv);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            // Six touch points 10 ms apart move left 20 px each, from x 400 to 300: a quick drag
            // of 100 px in 50 ms.
            ruler.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 400 - 20 * i, 30, 0));
        }
        // Lifting at 60 ms starts the fling, and the value read next is what the drag alone
        // reached.
        ruler.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 300, 30, 0));
        int swiped = Integer.parseInt(text(activity, R.id.loan_detail_top_select_et));

        // The host draws no frames: the window is drawn each 16 ms, as on a phone, which runs the fling.
        View window = activity.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 100 frames of 16 ms give the fling 1.6 s of clock to run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(screen);
        }
        int flung = Integer.parseInt(text(activity, R.id.loan_detail_top_select_et));
        // The fling must add something but less than 5000, so a runaway velocity fails with both
        // values in the message.
        assertTrue(swiped + " then " + flung, flung > swiped && flung < swiped + 5000);
    }
}
