/*
 * Drives the investment flow end to end against the stub platform. A logged-in user is credited,
 * types an amount on a loan's page, checks the confirmation figures, confirms, and answers the SMS
 * dialog. Assertions read both the screens and the platform's own records: balance, loan surplus
 * and investments. Each step waits for server-filled text before it acts.
 */
package com.mirarel.p2papp.loan;

import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.ConfirmLoanActivity;
import com.mirarel.p2papp.ui.activity.InvestSuccessActivity;
import com.mirarel.p2papp.ui.activity.LoanDetailActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.widget.LoanSmsCodeDialog;
import com.mirarel.stub.Platform;

import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvestTest extends LoanScreens {

    /** Invest: amount, income and balance confirmed, the SMS code makes the investment. */
    @Test
    public void investsOnceTheSmsCodeConfirmsIt() throws Exception {
        Platform.User user = logIn("13500000001");
        // The credit of 10000 is what the confirmation must later show as 10000.00元.
        server.platform.book(user, "充值", 10000);
        Platform.Loan loan = server.platform.loans.get(0);
        // Kept before investing, so the drop in what is left can be checked as exactly the 2000
        // invested.
        double left = loan.surplus();
        ConfirmLoanActivity confirm = confirm(loan, "2000");
        // The balance arrives from the server after the screen is set up, so the test waits on it
        // rather than reading it at once.
        await(() -> "10000.00元".equals(text(confirm, R.id.tv_user_account)));
        assertEquals("2000.00", text(confirm, R.id.tv_number));
        // 52.50 matches 2000 at the 9.5 plus 1 percent over 3 months that the detail test shows
        // for this loan: 2000 × 10.5% × 3 / 12 = 52.50.
        assertEquals("52.50元", text(confirm, R.id.tv_expected_revenue));

        LoanSmsCodeDialog sms = join(confirm);
        // The dialog masks the middle of the mobile, so 13500000001 becomes 135****0001.
        assertEquals("135****0001", ((TextView) sms.findViewById(R.id.dialog_sms_mobile_tv)).getText().toString());
        // The stub keeps the last code sent to each mobile, so the test types the real one.
        enter(sms, server.platform.lastSms(user.mobile));
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(InvestSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // 10000 credited less 2000 invested leaves 8000; the delta absorbs floating error.
        assertEquals(8000, user.usable, 0.001);
        assertEquals(left - 2000, loan.surplus(), 0.001);
        // The newest investment, the last in the platform's list, must belong to this user.
        assertEquals(user.id, server.platform.investments.get(server.platform.investments.size() - 1).userId);
    }

    /** The amount must reach the minimum, stay within what is left and the balance (else recharge, here after the real name); a wrong code invests nothing, a new one does. */
    @Test
    public void refusesWrongAmountsAndCodes() throws Exception {
        Platform.User user = logIn("13500000002");
        // Only 1000 is credited, so the later 2000 order exceeds the balance while the 500 one
        // fits.
        server.platform.book(user, "充值", 1000);
        Platform.Loan loan = server.platform.loans.get(0);
        LoanDetailActivity detail = open(loan);
        await(() -> !text(detail, R.id.loan_detail_top_title_tv).isEmpty());
        EditText amount = detail.findViewById(R.id.loan_detail_top_select_et);
        amount.setText("50");
        // 50 is below the 100 minimum, so the page refuses with a toast.
        click(detail.findViewById(R.id.loan_detail_buy_btn));
        assertEquals("投资金额不能低于起投金额100元", ShadowToast.getTextOfLatestToast());
        amount.setText("130000");
        click(detail.findViewById(R.id.loan_detail_buy_btn));
        // The message shows the surplus cut to whole yuan, as the long cast does here.
        assertEquals("投资金额不能超过剩余可投金额" + (long) loan.surplus() + "元", ShadowToast.getTextOfLatestToast());

        ConfirmLoanActivity tooMuch = confirm(loan, "2000");
        await(() -> "1000.00元".equals(text(tooMuch, R.id.tv_user_account)));
        // With 2000 asked and 1000 held, joining is refused with the recharge toast.
        click(tooMuch.findViewById(R.id.btn_sure_join));
        assertEquals("可用余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        await(() -> shadowOf(tooMuch).peekNextStartedActivity() != null);
        assertEquals(UserAuthActivity.class.getName(), shadowOf(tooMuch).getNextStartedActivity().getComponent().getClassName());

        ConfirmLoanActivity confirm = confirm(loan, "500");
        await(() -> "1000.00元".equals(text(confirm, R.id.tv_user_account)));
        LoanSmsCodeDialog sms = join(confirm);
        String code = server.platform.lastSms(user.mobile);
        // Picks a code that surely differs from the one sent: 111111 if the sent one is 000000,
        // else 000000.
        enter(sms, code.equals("000000") ? "111111" : "000000");
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sms.isShowing());
        assertEquals(1000, user.usable, 0.001);

        // Asking again makes the stub send a new code. The test waits until it differs from the
        // first one and the sure button is enabled again before typing it.
        click(sms.findViewById(R.id.dialog_sms_send_code_tv));
        await(() -> !code.equals(server.platform.lastSms(user.mobile)) && sms.findViewById(R.id.sure).isEnabled());
        enter(sms, server.platform.lastSms(user.mobile));
        // 1000 less the 500 invested; awaited because the order is confirmed through the server.
        await(() -> user.usable == 500);
    }
}
