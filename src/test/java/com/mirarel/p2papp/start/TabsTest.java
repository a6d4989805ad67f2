/*
 * Builds the main screen against the stub server and checks each tab's content: the home tab's
 * loans, figures and banners, the money tab's paged loan list and transfer list, and the mine tab
 * before and after logging in. Lists are read through their laid-out child views. Every check
 * therefore first settles until the server's replies have arrived and the rows exist.
 */
package com.mirarel.p2papp.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.netinterface.bean.Banner;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.RankActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 2-4: the three tabs of the main screen show the server's data.
 */
@Config(qualifiers = "h1200dp")
public class TabsTest extends ScreenTest {

    @Test
    public void homeShowsBannersFiguresAndTheLoansOnOffer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView loans = main.findViewById(R.id.home_loan_rv);
        // The home list holds three loans; the figures text is waited for as well before anything
        // is read.
        settle(() -> loans.getChildCount() == 3 && !text(main, R.id.home_amount_count_tv).isEmpty());
        assertEquals("车贷宝 A001", text(loans.getChildAt(0), R.id.item_invest_list_title_tv));
        assertEquals("房贷通 B002", text(loans.getChildAt(2), R.id.item_invest_list_title_tv));
        // The user count shown equals the number of users on the platform.
        assertEquals(String.valueOf(server.platform.users.size()), text(main, R.id.home_user_count_tv));
        ViewPager banners = main.findViewById(R.id.vp);
        settle(() -> banners.getAdapter().getCount() > 0); // the banners come in their own reply
        assertEquals(5, banners.getAdapter().getCount());
        // Only the banner whose left edge matches the pager's scroll position is on screen, so
        // that one is tapped; the activity it starts carries the Banner with its link.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                click(banners.getChildAt(i));
            }
        }
        Banner first = (Banner) shadowOf(main).getNextStartedActivity().getSerializableExtra("INTENT_WEB_BANNER");
        assertEquals(server.baseUrl() + "/pages/banner1.html", first.getLink());
        click(main, R.id.home_figures_ll);
        assertEquals(RankActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moneyShowsTheLoanListPagedAndTheTransferMarket() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_money);
        // The money tab holds two child pages: the loan list first and the transfer list second.
        settle(() -> LaunchTest.shown(main).getChildFragmentManager().getFragments().size() == 2);
        Fragment money = LaunchTest.shown(main);
        RecyclerView loans = money.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        settle(() -> loans.getAdapter().getItemCount() == 5 && loans.getChildCount() == 5);
        assertEquals("车贷宝 A001", text(loans.getChildAt(0), R.id.item_invest_list_title_tv));
        // The fourth row shows the sold-out label instead of a remaining amount.
        assertEquals("抢光了", text(loans.getChildAt(3), R.id.item_invest_list_reamin_unit_tv));
        // Scrolling to the fifth item loads the next page, which raises the count from 5 to 6. The
        // sixth row is then scrolled into view and read through its view holder.
        loans.smoothScrollToPosition(4);
        settle(() -> loans.getAdapter().getItemCount() == 6);
        loans.scrollToPosition(5);
        settle(() -> loans.findViewHolderForAdapterPosition(5) != null);
        assertEquals("企业贷 F006", text(loans.findViewHolderForAdapterPosition(5).itemView, R.id.item_invest_list_title_tv));

        // The right navigation item moves the pager to the transfer page and marks that fragment
        // as visible.
        click(money.getView().findViewById(R.id.money_navigation_right_rl));
        assertEquals(1, ((ViewPager) money.getView().findViewById(R.id.money_list_vp)).getCurrentItem());
        assertTrue(money.getChildFragmentManager().getFragments().get(1).getUserVisibleHint());
        RecyclerView transfers = money.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
        // There are five children: four transfers and a footer text saying the end of the list has
        // been reached.
        settle(() -> transfers.getChildCount() == 5);
        assertEquals("车贷宝 A001", text(transfers.getChildAt(0), R.id.item_assign_list_title_tv));
        assertEquals(View.VISIBLE, transfers.getChildAt(0).findViewById(R.id.item_assign_list_time_tv).getVisibility());
        assertEquals("3000", text(transfers.getChildAt(2), R.id.item_assign_list_remain_tv));
        assertEquals("转让成功", text(transfers.getChildAt(3), R.id.item_assign_list_reamin_unit_tv));
        assertEquals("已经到底部了", ((android.widget.TextView) transfers.getChildAt(4)).getText().toString());
    }

    @Test
    public void mineOffersLoginLoggedOutAndShowsTheAccountLoggedIn() throws Exception {
        Intent mineTab = new Intent(App.getApp().getApplication(), MainActivity.class).putExtra("position", "2");
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class, mineTab).setup().get();
        settle(() -> loggedOut.findViewById(R.id.mine_login_tv).isShown());
        assertEquals("0.00", text(loggedOut, R.id.mine_usable_tv));
        // When logged out, the record entry leads to the login screen instead.
        click(loggedOut, R.id.mine_invest_record_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Platform.User user = logIn("13712345678");
        // 10000 booked as a recharge, less 4000 invested in the first loan, leaves 6000.00 usable.
        server.platform.book(user, "充值", 10000);
        server.platform.invest(user, server.platform.loans.get(0), 4000);
        MainActivity loggedIn = Robolectric.buildActivity(MainActivity.class, mineTab).setup().get();
        settle(() -> !text(loggedIn, R.id.mine_mobile_tv).isEmpty());
        assertEquals(View.GONE, loggedIn.findViewById(R.id.mine_login_tv).getVisibility());
        // The mobile number is shown with its middle four digits masked.
        assertEquals("137****5678", text(loggedIn, R.id.mine_mobile_tv));
        assertEquals("6000.00", text(loggedIn, R.id.mine_usable_tv));
        assertEquals("0个", text(loggedIn, R.id.mine_red_package_tv));
        click(loggedIn, R.id.mine_invest_record_tv);
        assertEquals(InvestRecordActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
