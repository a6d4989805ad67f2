/*
 * Covers red packets through the investment flow. It picks one on the confirmation, tries one
 * whose threshold the amount misses, drops the choice in the picker, and checks the packet row on
 * the loan page and the 我的红包 tabs. Packets are added straight to the stub platform. Results are
 * read from the platform's records (balance, packet status, orders) as well as from the screens.
 * Where the picker must return to the confirmation, the confirmation's controller is paused and
 * resumed by hand.
 */
package com.mirarel.p2papp.loan;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.ConfirmLoanActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.MyRedPackageActivity;
import com.mirarel.p2papp.ui.activity.SelectRedPackageActivity;
import com.mirarel.p2papp.ui.activity.TotalAssetsActivity;
import com.mirarel.p2papp.widget.AutoInvestDialog;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPacketTest extends LoanScreens {

    /** Picks the packet in SelectRedPackageActivity for the investment; its cash back comes with it, and counts as reward. */
    @Test
    public void investsWithThePickedRedPacket() throws Exception {
        Platform.User user = logIn("13400000001");
        server.platform.book(user, "充值", 5000);
        // Type 2 shows as cash back; the labels 20元返现 and 满1000返现 show 20 is the amount and 1000
        // the threshold.
        Platform.RedPacket red = server.platform.addRed(user, "新手红包", "2", 20, 1000, 30);
        ConfirmLoanActivity confirm = confirm(server.platform.loans.get(0), "2000");
        // Waits until both the packet row is visible and the balance is shown.
        await(() -> confirm.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE
                && "5000.00元".equals(text(confirm, R.id.tv_user_account)));

        click(confirm.findViewById(R.id.ll_red));
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        SelectRedPackageActivity select = Robolectric.buildActivity(SelectRedPackageActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.red_package_rv);
        await(() -> "新手红包".equals(text(list, 0, R.id.select_red_title_tv)));
        click(list.getChildAt(0));
        // Choosing a row closes the picker, and the confirmation shows the packet at once.
        assertTrue(select.isFinishing());
        assertEquals("20元返现", text(confirm, R.id.tv_red));

        enter(join(confirm), server.platform.lastSms(user.mobile));
        await(() -> "1".equals(red.status));
        // 5000 credited, 2000 invested and 20 returned leaves 3020.
        assertEquals(3020, user.usable, 0.001);
        TotalAssetsActivity assets = Robolectric.buildActivity(TotalAssetsActivity.class).setup().get();
        await(() -> "20.00".equals(text(assets, R.id.assets_reward_tv)));
    }

    /** An amount below the packet's threshold: the investment goes on without the packet. */
    @Test
    public void investsWithoutAPacketTheAmountDoesNotReach() throws Exception {
        Platform.User user = logIn("13400000002");
        server.platform.book(user, "充值", 5000);
        // The 5000 threshold is above the 1000 invested, so the packet cannot apply.
        Platform.RedPacket red = server.platform.addRed(user, "加息红包", "1", 50, 5000, 30);
        ConfirmLoanActivity confirm = confirm(server.platform.loans.get(0), "1000");
        await(() -> confirm.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE
                && "5000.00元".equals(text(confirm, R.id.tv_user_account)));
        click(confirm.findViewById(R.id.ll_red));
        SelectRedPackageActivity select = Robolectric.buildActivity(SelectRedPackageActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.red_package_rv);
        await(() -> list.getChildCount() == 1);
        click(list.getChildAt(0));

        click(confirm.findViewById(R.id.btn_sure_join));
        // Joining with a packet that doesn't apply brings up an AutoInvestDialog, and its right
        // button goes on without the packet.
        AutoInvestDialog dialog = (AutoInvestDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.right_button));
        assertEquals("选择红包", text(confirm, R.id.tv_red));
        enter(sms(), server.platform.lastSms(user.mobile));
        // 5000 less 1000 with nothing returned, and the packet stays unused.
        await(() -> user.usable == 4000);
        assertEquals("0", red.status);
    }

    /** "不使用红包" in the picker: back on the confirmation, no packet is chosen, and the order goes out without one. */
    @Test
    public void dropsThePacketInThePicker() throws Exception {
        Platform.User user = logIn("13400000004");
        server.platform.book(user, "充值", 5000);
        server.platform.addRed(user, "返现红包", "2", 30, 3000, 30);
        ActivityController<ConfirmLoanActivity> screen = confirmScreen(server.platform.loans.get(0), "1000");
        ConfirmLoanActivity confirm = screen.get();
        await(() -> confirm.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE
                && "5000.00元".equals(text(confirm, R.id.tv_user_account)));
        RecyclerView packets = picker(screen).findViewById(R.id.red_package_rv);
        click(packets.getChildAt(0));
        // Resumed by hand, as when the picker above it closes.
        screen.resume();
        assertEquals("30元返现", text(confirm, R.id.tv_red));
        // The picker's cancel row clears the choice on the confirmation.
        click(picker(screen).findViewById(R.id.cancal_red_sbt));
        screen.resume();
        assertEquals("选择红包", text(confirm, R.id.tv_red));

        join(confirm);
        // The last order sent carries redId 0, meaning no packet.
        assertEquals("0", server.platform.investOrders.get(server.platform.investOrders.size() - 1).redId);
    }

    /** 选择红包 on the confirmation: the picker opens over it, its one packet listed. */
    private SelectRedPackageActivity picker(ActivityController<ConfirmLoanActivity> screen) throws Exception {
        click(screen.get().findViewById(R.id.ll_red));
        // Paused as a covered activity would be, so the later resume mirrors a return from the
        // picker.
        screen.pause();
        SelectRedPackageActivity select = Robolectric.buildActivity(SelectRedPackageActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.red_package_rv);
        await(() -> list.getChildCount() == 1);
        return select;
    }

    /** 选择红包 on the loan's page, touched as a finger does: the picker opens for the loan. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void packetRowOnTheLoanPageOpensThePicker() throws Exception {
        LoanDetailActivity detail = open(server.platform.loans.get(0));
        await(() -> !text(detail, R.id.loan_detail_top_title_tv).isEmpty());
        View red = detail.findViewById(R.id.loan_detail_top_select_red);
        int[] at = new int[2];
        red.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down then up 2 px inside the row's corner, sent to the decor view so normal hit
            // testing finds the target.
            detail.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 2, at[1] + 2, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectRedPackageActivity.class.getName(), pick.getComponent().getClassName());
        // The loan's id goes to the picker under INTENT_LEAN_ID.
        assertEquals(server.platform.loans.get(0).id, pick.getStringExtra("INTENT_LEAN_ID"));
    }

    /** 我的红包: usable packets on the first tab, used and expired ones on the second. */
    @Test
    public void listsMyPacketsByTab() throws Exception {
        Platform.User user = logIn("13400000003");
        server.platform.addRed(user, "新手红包", "2", 20, 1000, 30);
        // A last argument of -1 makes this a packet that the second tab lists as expired.
        server.platform.addRed(user, "过期红包", "2", 10, 500, -1);
        // Marked used by status 1, so it leaves the first tab.
        server.platform.addRed(user, "已用红包", "1", 30, 3000, 30).status = "1";

        MyRedPackageActivity activity = Robolectric.buildActivity(MyRedPackageActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.red_tab_layout);
        assertEquals("未使用", tabs.getTabAt(0).getText().toString());
        // The tabs' fragments come after setup, and both must exist before their lists are
        // fetched.
        await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView unused = list(activity, 0), gone = list(activity, 1);
        await(() -> "新手红包".equals(text(unused, 0, R.id.select_red_title_tv)));
        assertEquals("满1000返现", text(unused, 0, R.id.red_rule_amount_tv));

        tabs.getTabAt(1).select();
        await(() -> gone.getChildCount() == 2);
        // Used packets are listed before expired ones.
        assertEquals("已用红包", text(gone, 0, R.id.select_red_title_tv));
        assertEquals("过期红包", text(gone, 1, R.id.select_red_title_tv));
    }

    /**
     * Takes the tab's fragment by index; the fragment and its view must already exist, hence the
     * wait at the call site.
     */
    static RecyclerView list(MyRedPackageActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.red_package_rv);
    }
}
