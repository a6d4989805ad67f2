/*
 * Drives the claim detail screen against the platform server: a buyer logs in, opens a transfer
 * from a market row or by its id, and buys part of it through the SMS-code dialog, then checks
 * balances and the platform's records. Both open helpers build the activity with Robolectric and
 * wait until the surplus amount is shown, so every check runs on a loaded screen. Holdings, sales
 * and other users come from TransferTest's gateway calls.
 */
package com.mirarel.p2papp.transfer;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.AssignDetailActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssignDetailTest extends TransferTest {

    /**
     * A market row opens 债权详情, with its loan and records links; buying part of the claim moves
     * the claim and the money.
     */
    @Test
    public void buysPartOfAClaimFromTheMarket() throws Exception {
        Platform.User buyer = logIn("13900000001");
        server.platform.book(buyer, "充值", 500);
        // The seeded transfer at index 0 is the first market row, as the LOAN_ID check below
        // confirms.
        Platform.Transfer transfer = server.platform.transfers.get(0);
        // This seeded user is credited for the sale, so its balance is read before buying to
        // measure the credit.
        Platform.User seller = server.platform.userByMobile("13900009999");
        double sellerBefore = usable(seller);
        MainActivity main = openMarket();
        click(market(main).getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(transfer.id, detail.getStringExtra("LOAN_ID"));
        AssignDetailActivity activity = open(detail);

        click(activity.findViewById(R.id.transfer_detail_loan_ll));
        Intent loan = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanDetailActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals(transfer.loanId, loan.getStringExtra("LOAN_ID"));
        click(activity.findViewById(R.id.transfer_detail_record_ll));
        assertEquals(transfer.id, shadowOf(activity).getNextStartedActivity().getStringExtra("TRANSFERS_ID"));

        ((EditText) activity.findViewById(R.id.transfer_detail_top_select_et)).setText("300");
        // 300 of the transfer's 10000 on sale: the buyer's 500 covers it, and the surplus drops to
        // 9700.
        click(activity.findViewById(R.id.transfer_detail_buy_btn));
        await(() -> ShadowDialog.getLatestDialog() instanceof LoanSmsCodeDialog);
        // Enters the code the platform last sent to the buyer, so the purchase is accepted.
        confirm(server.platform.lastSms(buyer.mobile));

        await(() -> InvestSuccessActivity.class.getName().equals(nextStarted(activity)));
        // The 500 booked less the 300 paid.
        assertEquals(200, usable(buyer), 0.001);
        // The seller gets the 300 less 2.1, which is 0.7% of 300, the same ratio as the 7.00 fee
        // AssignMineTest expects when 1000 is put on sale.
        assertEquals(sellerBefore + 300 - 2.1, usable(seller), 0.001);
        assertEquals(9700, transfer.surplusAmount, 0.001);
        assertEquals("2", transfer.status);
        // The newest investment is read from the end of the list, and it must record this buyer
        // and the amount bought.
        Platform.Investment bought = server.platform.investments.get(server.platform.investments.size() - 1);
        assertEquals(buyer.id, bought.userId);
        assertEquals(300, bought.amount, 0.001);
    }

    /** Buying needs a login, an amount within what is left and the balance, and the right code. */
    @Test
    public void buyRules() throws Exception {
        // The seller is added without logging in, so the first tap on buy finds no user and opens
        // the login screen.
        Platform.User seller = server.platform.addUser("13800000001", "abc123");
        String transferId = putOnSale(seller, holding(seller, 1000));
        AssignDetailActivity activity = open(transferId);
        EditText amount = activity.findViewById(R.id.transfer_detail_top_select_et);
        amount.setText("300");
        click(activity.findViewById(R.id.transfer_detail_buy_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));

        // After logging in a fresh screen is opened, and the buyer's balance of 500 sets the
        // limits tested below.
        Platform.User buyer = logIn("13900000001");
        server.platform.book(buyer, "充值", 500);
        activity = open(transferId);
        amount = activity.findViewById(R.id.transfer_detail_top_select_et);
        // 1100 exceeds the 1000 left, which the hint shows as soon as the text changes, before any
        // tap.
        amount.setText("1100");
        assertEquals("超出剩余可购金额", ((TextView) activity.findViewById(R.id.transfer_detail_top_earns_hint_tv)).getText().toString());
        click(activity.findViewById(R.id.transfer_detail_buy_btn));
        await(() -> "购买金额超过剩余可购金额".equals(ShadowToast.getTextOfLatestToast()));
        // 600 fits within the 1000 left but not within the 500 balance.
        amount.setText("600");
        click(activity.findViewById(R.id.transfer_detail_buy_btn));
        await(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));

        amount.setText("300");
        click(activity.findViewById(R.id.transfer_detail_buy_btn));
        await(() -> ShadowDialog.getLatestDialog() instanceof LoanSmsCodeDialog);
        // Always a code other than the last one the platform sent to the buyer.
        confirm("000000".equals(server.platform.lastSms(buyer.mobile)) ? "111111" : "000000");
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the dialog open, the balance at 500 and the transfer's status
        // unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(500, usable(buyer), 0.001);
        assertEquals("1", server.platform.transfers.get(0).status);
    }

    /**
     * Opens the detail screen the way a market row does, with the transfer id under LOAN_ID.
     */
    private AssignDetailActivity open(String transferId) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), AssignDetailActivity.class).putExtra("LOAN_ID", transferId));
    }

    private AssignDetailActivity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume; waiting on the surplus text
        // marks the server's answer as shown.
        AssignDetailActivity activity = Robolectric.buildActivity(AssignDetailActivity.class, intent).setup().get();
        TextView surplus = activity.findViewById(R.id.transfer_detail_top_surplus_amount_tv);
        await(() -> surplus.getText().length() > 0);
        return activity;
    }

    /**
     * Types the code into the latest dialog and taps its confirm button, so a dialog must already
     * be showing.
     */
    private void confirm(String code) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sms_code_et)).setText(code);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each start is seen once;
     * null when none is left.
     */
    private String nextStarted(AssignDetailActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
