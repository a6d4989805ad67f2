/*
 * Drives the recharge screen, opened as a web page's recharge action opens it, against the stub
 * platform. A valid amount and SMS code raise the usable balance. Each refusal shows its reason in
 * the pay error dialog and leaves the balance unchanged. The refusal test reuses one screen and
 * closes each error dialog before the next submit.
 */
package com.mirarel.p2papp.money;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.PayActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.widget.PayErrorDialog;
import com.mirarel.p2papp.widget.SmsCodeDialog;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends MoneyTest {

    private static void type(PayActivity pay, int id, String text) {
        ((EditText) pay.findViewById(id)).setText(text);
    }

    /**
     * Reads the message of whichever dialog Robolectric saw last, so it only means something while
     * the pay error dialog is the latest one.
     */
    private static String error() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_error_msg)).getText().toString();
    }

    @Test
    public void rechargeRaisesTheBalance() throws Exception {
        Platform.User user = withCard("13800000041", 0);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, fromWebPage("toRechargePage")).setup().get();
        // The card label is the bank name followed by the card's last four digits in brackets.
        assertEquals("招商银行(5678)", ((TextView) pay.findViewById(R.id.pay_bank_name)).getText().toString());
        type(pay, R.id.pay_amount_et, "500");
        click(pay, R.id.pay_submit);
        await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.dialog_sms_code_et)).setText(server.platform.lastSms(user.mobile));
        click(sms.findViewById(R.id.sure));
        await(pay::isFinishing);
        assertEquals(500, usable(user), 0.001);
    }

    @Test
    public void refusedRechargesTellTheirReason() throws Exception {
        Platform.User user = withCard("13800000042", 0);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, fromWebPage("toRechargePage")).setup().get();
        // 60000 is above the card's single limit of 50000, so the server refuses it before any SMS
        // is sent.
        type(pay, R.id.pay_amount_et, "60000");
        click(pay, R.id.pay_submit);
        await(() -> ShadowDialog.getLatestDialog() instanceof PayErrorDialog);
        assertEquals("充值金额超过银行卡单笔限额", error());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));

        type(pay, R.id.pay_amount_et, "100");
        // A phone number that differs from the one the bank holds gives the mismatch message.
        type(pay, R.id.pay_bank_phone_et, "13999999999");
        click(pay, R.id.pay_submit);
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("手机号与银行预留手机号不一致", error());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));

        type(pay, R.id.pay_bank_phone_et, user.mobile);
        click(pay, R.id.pay_submit);
        await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);
        // The code typed next is chosen to differ from the last one sent: 000000, unless that was
        // the code, in which case 111111.
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.dialog_sms_code_et)).setText("000000".equals(server.platform.lastSms(user.mobile)) ? "111111" : "000000");
        click(sms.findViewById(R.id.sure));
        await(() -> ShadowDialog.getLatestDialog() instanceof PayErrorDialog);
        assertEquals("短信验证码错误，请重新获取", error());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(0, usable(user), 0.001);

        // Removing the card directly on the platform makes the next submit report that no card is
        // bound; confirming that dialog starts the real-name screen and closes the pay screen.
        user.card = null;
        click(pay, R.id.pay_submit);
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您还未绑定银行卡，请先实名认证并绑定银行卡", error());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(UserAuthActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }
}
