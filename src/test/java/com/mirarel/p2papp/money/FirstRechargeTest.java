/*
 * Follows the real-name path. From the account screen, a user without a real name goes through
 * UserAuthActivity, then BindBankActivity, where the first recharge binds the card after an SMS
 * code. The borrower variant stays open until a bindBankFinish event arrives. Each screen is built
 * from the intent the previous one started, so extras flow as they do in the app. For a user who
 * already has a card, the account screen shows the stored name and opens a page with the ID number
 * masked.
 */
package com.mirarel.p2papp.money;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.bean.CommonEvent;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.BindBankActivity;
import com.mirarel.p2papp.ui.activity.BorrowerRealNameActivity;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.p2papp.ui.activity.UserAuthActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.p2papp.widget.SmsCodeDialog;
import com.mirarel.stub.Platform;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The real name: taken with the first recharge, which binds the card, and shown afterwards. */
public class FirstRechargeTest extends MoneyTest {

    /**
     * Types text into the EditText with the given id.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theFirstRechargeTakesTheRealNameAndBindsTheCard() throws Exception {
        Platform.User user = logIn("13800000061");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting for the unverified label makes sure the account screen has the server's data
        // before the name row is tapped.
        await(() -> "未认证".equals(((TextView) info.findViewById(R.id.user_info_name_tv)).getText().toString()));
        click(info, R.id.user_info_name_rl);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        UserAuthActivity auth = Robolectric.buildActivity(UserAuthActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(user.mobile, ((TextView) auth.findViewById(R.id.user_auth_mobile_et)).getText().toString());
        type(auth, R.id.user_auth_realname_et, "王五");
        // Seventeen characters are refused on the screen. The eighteen-character number ending in
        // X is accepted.
        type(auth, R.id.user_auth_identity_et, "11010119900101123");
        click(auth, R.id.user_auth_next);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.user_auth_identity_et, "11010119900101123X");
        click(auth, R.id.user_auth_next);
        await(auth::isFinishing);
        // server.platform keeps the name and identity exactly as typed once the auth screen
        // finishes.
        assertEquals("王五 11010119900101123X", user.realName + " " + user.identity);

        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class,
                shadowOf(auth).getNextStartedActivity()).setup().get();
        assertEquals("王五", ((TextView) bind.findViewById(R.id.bind_bank_name_tv)).getText().toString());
        click(bind, R.id.bind_bank_name_ll);
        BankLimitActivity limits = Robolectric.buildActivity(BankLimitActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        RecyclerView banks = limits.findViewById(R.id.bank_limit_rv);
        await(() -> banks.getChildCount() == 6);
        // Taps the first bank in the list, which fills in the bank name on the bind screen.
        click(banks.getChildAt(0));
        assertEquals("中国工商银行", ((TextView) bind.findViewById(R.id.bind_bank_name_et)).getText().toString());
        type(bind, R.id.bind_bank_card_et, "6222020200112233");
        type(bind, R.id.bind_bank_phone_et, "13700000061");
        // The 1000 entered here is the first recharge, and the last assertion expects it as the
        // usable balance.
        type(bind, R.id.bind_bank_amount_et, "1000");
        click(bind, R.id.bind_bank_next);

        // The SMS dialog appears only after the server has replied to the submit.
        await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeDialog);
        Dialog sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.dialog_sms_code_et)).setText(server.platform.lastSms("13700000061"));
        click(sms.findViewById(R.id.sure));
        await(bind::isFinishing);
        assertEquals("ICBC 6222020200112233 13700000061", user.card.bankCode + " " + user.card.cardNo + " " + user.card.mobile);
        assertEquals(1000, usable(user), 0.001);
    }

    @Test
    public void theBorrowersRealNameStepStaysUntilTheCardIsBound() throws Exception {
        Platform.User user = logIn("13800000062");
        BorrowerRealNameActivity step = Robolectric.buildActivity(BorrowerRealNameActivity.class).setup().get();
        assertEquals(user.mobile, ((TextView) step.findViewById(R.id.user_auth_mobile_et)).getText().toString());
        type(step, R.id.user_auth_realName_et, "赵六");
        type(step, R.id.user_auth_identity_et, "110101198808081234");
        click(step, R.id.user_auth_next);
        // peek leaves the intent in place, so the next line can take it and check it.
        await(() -> shadowOf(step).peekNextStartedActivity() != null);
        assertEquals(BindBankActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertEquals("赵六", user.realName);
        // Starting the bind screen does not finish this step; only the bindBankFinish event posted
        // below closes it.
        assertFalse(step.isFinishing());
        EventBus.getDefault().post(new CommonEvent("bindBankFinish"));
        assertTrue(step.isFinishing());
    }

    @Test
    public void theStoredNameAndAMaskedIdNumberAreShown() throws Exception {
        withCard("13800000063", 0);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "张三".equals(((TextView) info.findViewById(R.id.user_info_name_tv)).getText().toString()));
        click(info, R.id.user_info_name_rl);
        ShowUserInfoActivity shown = Robolectric.buildActivity(ShowUserInfoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("张三", ((TextView) shown.findViewById(R.id.show_user_realname_tv)).getText().toString());
        // The identity from withCard keeps its first three and last four characters, and the
        // eleven in between are masked.
        assertEquals("110***********1234", ((TextView) shown.findViewById(R.id.show_user_identity_tv)).getText().toString());
    }
}
