/*
 * Drives the withdraw screen, which holds one tab per withdrawal type, normal and quick; each tab
 * is a fragment told apart by its type argument. open builds a fresh screen and keeps it in the
 * activity field for reading started intents. It returns the tab's view once the server's usable
 * balance is shown. The tests then type amounts, check the fees the tab works out, and follow
 * either the SMS step or the branch form through to what the platform stores.
 */
package com.mirarel.p2papp.money;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.DepositActivity;
import com.mirarel.p2papp.ui.activity.DepositSuccessActivity;
import com.mirarel.p2papp.widget.DepositConfirmDialog;
import com.mirarel.p2papp.widget.ListChoiceDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawTest extends MoneyTest {

    /**
     * Replaced on every call to open, so it always refers to the most recently opened screen.
     */
    private DepositActivity activity;

    /** The withdraw screen a web page opens, once its tab of the type shows the usable amount. */
    private View open(String type, String usable) throws Exception {
        activity = Robolectric.buildActivity(DepositActivity.class, fromWebPage("toDepositPage")).setup().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A tab whose type does not match is skipped; if none matches, the AssertionError
            // carries the type that was asked for.
            if (type.equals(fragment.getArguments().getString("type"))) {
                View page = fragment.getView();
                await(() -> usable.equals(text(page, R.id.deposit_usable_amount_tv)));
                return page;
            }
        }
        throw new AssertionError(type);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void enter(View page, String amount) {
        ((EditText) page.findViewById(R.id.deposit_amount_et)).setText(amount);
    }

    @Test
    public void withdrawalLowersTheBalance() throws Exception {
        Platform.User user = withCard("13800000001", 1000);
        View page = open("normal", "1000.00");
        // A normal withdrawal of 100 costs 102.00 in all. After the SMS step the balance drops
        // from 1000 to 898, so the whole 102 comes out of it.
        enter(page, "100");
        assertEquals("102.00", text(page, R.id.deposit_real_amout_tv));
        click(page.findViewById(R.id.button));
        await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);

        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.dialog_sms_code_et)).setText(server.platform.lastSms(user.mobile));
        click(sms.findViewById(R.id.sure));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DepositSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(898, usable(user), 0.001);

        DepositSuccessActivity success = Robolectric.buildActivity(DepositSuccessActivity.class, next).setup().get();
        click(success.findViewById(R.id.next));
        assertTrue(success.isFinishing());
    }

    @Test
    public void quickFeeIsARateWithAMinimumAndTheBalanceMustCoverIt() throws Exception {
        Platform.User user = withCard("13800000002", 10000);
        // The first quick window is widened to the whole day, so the quick tab is open whatever
        // time the test runs.
        server.platform.quickWindows.get(0).startTime = "00:00";
        server.platform.quickWindows.get(0).endTime = "24:00";
        View page = open("quick", "10000.00");
        // The quick fee is 0.1% with a floor of 2. On 100 the rate gives 0.10, so 2.00 is shown.
        // On 5000 the fee is 5.00, for 5005.00 in all.
        enter(page, "100");
        assertEquals("2.00", text(page, R.id.deposit_poundage_tv));
        enter(page, "5000");
        assertEquals("5.00", text(page, R.id.deposit_poundage_tv));
        assertEquals("5005.00", text(page, R.id.deposit_real_amout_tv));

        // 9999 and its fee of 10 exceed 10000: the most the balance covers is offered instead
        enter(page, "9999");
        click(page.findViewById(R.id.button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DepositConfirmDialog);
        // Accepting the offer rewrites the amount to 9990, whose total with its 9.99 fee stays
        // within 10000, and moves on to the SMS step.
        click(confirm.findViewById(R.id.sure));
        assertEquals("9990.00", text(page, R.id.deposit_amount_et));
        await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);
        // Each SMS log entry starts with the number the code was sent to.
        assertEquals(user.mobile, server.platform.smsLog.get(0)[0]);
    }

    @Test
    public void emptyOrTooLargeAmountsAndClosedQuickWithdrawalAreRefused() throws Exception {
        withCard("13800000003", 500);
        // With no quick windows, the quick tab is closed for the whole test.
        server.platform.quickWindows.clear();
        View page = open("normal", "500.00");
        // With nothing typed, the button only shows a toast asking for an amount; 600, which is
        // above the 500 balance, is then refused by another toast.
        click(page.findViewById(R.id.button));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        enter(page, "600");
        click(page.findViewById(R.id.button));
        assertEquals("提现金额不能大于可用余额", ShadowToast.getTextOfLatestToast());

        View quick = open("quick", "500.00");
        assertEquals("当前时段快速提现不可用", text(quick, R.id.button));
        click(quick.findViewById(R.id.button));
        // The rules dialog lists the quick windows after its heading. With none left, the message
        // is the heading alone, and no SMS has been sent.
        TextView rules = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("快速提现时段：", rules.getText().toString());
        assertTrue(server.platform.smsLog.isEmpty());
    }

    @Test
    public void theCardsBranchIsCompletedFromTheWithdrawScreen() throws Exception {
        Platform.User user = withCard("13800000004", 100);
        View page = open("normal", "100.00");
        click(page.findViewById(R.id.deposit_bank_complete_iv));
        Intent request = shadowOf(activity).getNextStartedActivity();
        BankCompleteActivity complete = Robolectric.buildActivity(BankCompleteActivity.class, request).setup().get();
        // When opened from the withdraw screen, the branch form shows its limit text.
        assertEquals(View.VISIBLE, complete.findViewById(R.id.bank_complete_limit_tv).getVisibility());

        click(complete.findViewById(R.id.bank_complete_province_tv));
        pick(ShadowDialog.getLatestDialog(), "浙江");
        click(complete.findViewById(R.id.bank_complete_city_tv));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ListChoiceDialog);
        pick(ShadowDialog.getLatestDialog(), "杭州");
        ((TextView) complete.findViewById(R.id.bank_complete_branch_tv)).setText("杭州西湖支行");
        click(complete.findViewById(R.id.bank_complete_next_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());

        // The form's result goes back under the original request. The test waits for the branch to
        // arrive on the platform card, then checks province and city as well.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(complete).getResultIntent());
        await(() -> user.card.branch != null);
        assertEquals("浙江", user.card.province);
        assertEquals("杭州", user.card.city);
        assertEquals("杭州西湖支行", user.card.branch);
    }
}
