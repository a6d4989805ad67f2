/*
 * Shared steps for the loan tests, built on ServerTest's server, login, await and click. They open
 * a loan's page by id, type an amount and buy to reach the confirmation, then join and answer the
 * SMS dialog. The helpers chain in that order, and each waits for the server-filled text it needs
 * before acting. Tests pick the level they start from.
 */
package com.mirarel.p2papp.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.ConfirmLoanActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;
import com.mirarel.stub.Platform;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The loan screens as a user goes through them, and what they show. */
public abstract class LoanScreens extends ServerTest {

    /** Fewer frames for the animations (countdowns, the invest tip), which Robolectric plays at once. */
    @Before
    public void slowFrames() {
        // Every test starts with 500 ms frames; tests that need smooth frames set their own delay
        // after this runs.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(500));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text in a list's row, or null while the row isn't there. */
    static String text(RecyclerView list, int row, int id) {
        // Returning null instead of failing lets awaits poll it. Comparing with a literal first,
        // as the tests do, makes null mean "not yet".
        return list.getChildCount() > row ? ((TextView) list.getChildAt(row).findViewById(id)).getText().toString() : null;
    }

    /** The loan's page, as a loan row opens it. */
    static LoanDetailActivity open(Platform.Loan loan) {
        // The loan is passed by id under LOAN_ID, so the page loads its figures from the server.
        return Robolectric.buildActivity(LoanDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoanDetailActivity.class).putExtra("LOAN_ID", loan.id)).setup().get();
    }

    /** The amount typed on the loan's page; buy goes on to the confirmation. */
    ConfirmLoanActivity confirm(Platform.Loan loan, String amount) throws Exception {
        return confirmScreen(loan, amount).get();
    }

    /**
     * Returns the controller rather than the activity, so callers can pause and resume the
     * confirmation around the red packet picker.
     */
    ActivityController<ConfirmLoanActivity> confirmScreen(Platform.Loan loan, String amount) throws Exception {
        LoanDetailActivity detail = open(loan);
        // The amount is typed only once the page has its title from the server.
        await(() -> !text(detail, R.id.loan_detail_top_title_tv).isEmpty());
        ((EditText) detail.findViewById(R.id.loan_detail_top_select_et)).setText(amount);
        click(detail.findViewById(R.id.loan_detail_buy_btn));
        // Assumes buy was accepted: the confirmation is built from the intent the page just
        // started.
        return Robolectric.buildActivity(ConfirmLoanActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
    }

    /** 确认加入: after the tip, the SMS dialog asks for the code. */
    LoanSmsCodeDialog join(ConfirmLoanActivity confirm) throws Exception {
        click(confirm.findViewById(R.id.btn_sure_join));
        return sms();
    }

    LoanSmsCodeDialog sms() throws Exception {
        // A tip dialog may come first, so the wait is for the SMS dialog in particular to be the
        // latest.
        await(() -> ShadowDialog.getLatestDialog() instanceof LoanSmsCodeDialog);
        return (LoanSmsCodeDialog) ShadowDialog.getLatestDialog();
    }

    void enter(LoanSmsCodeDialog sms, String code) {
        ((EditText) sms.findViewById(R.id.dialog_sms_code_et)).setText(code);
        // Types the code and presses sure; the caller checks the result.
        click(sms.findViewById(R.id.sure));
    }
}
