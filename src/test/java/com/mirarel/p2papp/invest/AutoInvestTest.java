/*
 * Drives the auto-invest screen against the test server. It chooses a project card in the view
 * pager, enters amounts, confirms in a dialog and waits for the button's text to change. It then
 * checks the user's flag and the setting log the server recorded. A second test runs the checks
 * made before any dialog opens, in the order the screen applies them.
 */
package com.mirarel.p2papp.invest;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.AutoInvestActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestRecordActivity;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 自动投标: open it with a project and an amount, close it, see both in its history; the checks
 * before opening.
 */
public class AutoInvestTest extends ServerTest {

    @Test
    public void openCloseAndHistory() throws Exception {
        Platform.User user = logIn("13800000031");
        AutoInvestActivity activity = Robolectric.buildActivity(AutoInvestActivity.class).setup().get();
        Button button = activity.findViewById(R.id.invest_button);
        // The project cards fill in from the server, so the test waits for the project label
        // first.
        await(() -> ((TextView) activity.findViewById(R.id.project_textView)).length() > 0);

        click(card(activity, "12个月项目"));
        ((EditText) activity.findViewById(R.id.editText_left)).setText("1000");
        click(button);
        // Opening asks for confirmation, and the dialog's right button confirms.
        click(lastDialog().findViewById(R.id.right_button));
        await(() -> button.getText().toString().equals("自动投标开启中,点击可关闭"));
        // The test reads the flag straight from the server's user object, which holds the change
        // once the button text has updated.
        assertEquals("1", user.isAutoInvest);
        Platform.AutoInvestSetting opened = server.platform.autoInvestLog.get(0);
        // Only the chosen 12-month term is switched on; the one-month term stays "0".
        assertEquals("1", opened.termTwelveMonth);
        assertEquals("0", opened.termOneMonth);
        // The minimum entered is stored as the minimum retention amount, compared here with a
        // delta of zero.
        assertEquals(1000, opened.minRetentionAmount, 0);

        // Once auto-invest is on, the same button turns it off, again after a confirming dialog.
        click(button);
        click(lastDialog().findViewById(R.id.right_button));
        await(() -> button.getText().toString().equals("立刻开启"));
        assertEquals("0", user.isAutoInvest);

        click(activity.findViewById(R.id.protocol));
        Intent protocol = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), protocol.getComponent().getClassName());
        // The protocol page is opened with the user's id at the end of its URL.
        assertTrue(protocol.getStringExtra("INTENT_WEB_URL").endsWith("userId=" + user.id));

        click(activity.findViewById(R.id.textRecord));
        Intent record = shadowOf(activity).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(AutoInvestRecordActivity.class, record).setup().get().findViewById(R.id.recyclerView);
        // The record list holds three items, newest first, so the close comes before the open.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("关闭", text(list.getChildAt(0), R.id.status_textView));
        // The newest row hides its bottom view.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bottom_view).getVisibility());
        assertEquals("开启", text(list.getChildAt(1), R.id.status_textView));
        // With no maximum entered, the upper end of the range reads 不限.
        assertEquals("1000元-不限", text(list.getChildAt(1), R.id.money_number_textView));
        assertEquals("12个月", text(list.getChildAt(1), R.id.cycle_textView));
    }

    @Test
    public void openingChecksProjectAndAmounts() throws Exception {
        logIn("13800000032");
        AutoInvestActivity activity = Robolectric.buildActivity(AutoInvestActivity.class).setup().get();
        Button button = activity.findViewById(R.id.invest_button);
        EditText min = activity.findViewById(R.id.editText_left);
        EditText max = activity.findViewById(R.id.editText_right);
        await(() -> ((TextView) activity.findViewById(R.id.project_textView)).length() > 0);

        // With no project chosen, the button only shows a toast.
        click(button);
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());
        click(card(activity, "3个月项目"));
        assertEquals("已选择3个月项目", ((TextView) activity.findViewById(R.id.project_textView)).getText().toString());
        min.setText("450");
        // 450 is not a multiple of 100, so it is refused before the two amounts are compared.
        click(button);
        assertEquals("请输入100的整数", ShadowToast.getTextOfLatestToast());
        min.setText("800");
        max.setText("600");
        // A maximum below the minimum is refused next.
        click(button);
        assertEquals("最高金额需大于最低金额", ShadowToast.getTextOfLatestToast());

        min.setText("");
        min.requestFocus();
        // Moving focus off an empty minimum toasts the 500 minimum, and no step of this test
        // reached a confirming dialog.
        max.requestFocus();
        assertEquals("最低投资金额为500元", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    private static Dialog lastDialog() {
        // Takes the most recently shown dialog; with none shown, the get throws.
        return ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
    }

    /** The project card whose term reads so. */
    private static View card(AutoInvestActivity activity, String term) {
        ViewPager pager = activity.findViewById(R.id.vp_conver_flow);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each pager child wraps its card as its first child, and only the pages the pager
            // currently holds as children are searched.
            View card = ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            if (text(card, R.id.time_textView).equals(term)) {
                return card;
            }
        }
        throw new AssertionError("no card " + term);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
