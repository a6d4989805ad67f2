/*
 * Binds a bank card on CommonBindBankActivity for a logged-in user who already has a real name,
 * then checks what server.platform stored on user.card. The test goes through the bank-limit list
 * and the province and city dialogs. The bank is picked in BankLimitActivity, which finishes and
 * hands its choice back to the bind screen; the screen is built from the intent the bind screen
 * started.
 */
package com.mirarel.p2papp.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.CommonBindBankActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindCardTest extends MoneyTest {

    /**
     * Reads the current text of the TextView with the given id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardIsBoundWithTheBankPickedFromTheLimitsAndItsBranch() throws Exception {
        Platform.User user = logIn("13800000011");
        // The real name and identity are set directly on the platform's user, so only the card is
        // left to bind.
        user.realName = "李四";
        user.identity = "110101199202021234";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonBindBankActivity.class)
                .putExtra("INTENT_REALNAME", "李四");
        CommonBindBankActivity activity = Robolectric.buildActivity(CommonBindBankActivity.class, intent).setup().get();
        assertEquals("李四", text(activity, R.id.name_tv));

        click(activity, R.id.bind_bank_ll);
        BankLimitActivity limits = Robolectric.buildActivity(BankLimitActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView banks = limits.findViewById(R.id.bank_limit_rv);
        // The bank list loads from the server. Six rows are expected, and the sixth shows its
        // single-transaction limit.
        await(() -> banks.getChildCount() == 6);
        TextView limit = banks.getChildAt(5).findViewById(R.id.bank_limit_day_tv);
        assertEquals("单笔限额：50000元", limit.getText().toString());
        click(banks.getChildAt(5));
        assertTrue(limits.isFinishing());
        assertEquals("招商银行", text(activity, R.id.bind_bank_tv));

        // City is refused until a province is chosen, so the province dialog must come first.
        click(activity, R.id.bind_bank_city_ll);
        assertEquals("请先选择开户省份", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.bind_bank_sf_ll);
        pick(ShadowDialog.getLatestDialog(), "广东");
        click(activity, R.id.bind_bank_city_ll);
        pick(ShadowDialog.getLatestDialog(), "深圳");
        ((TextView) activity.findViewById(R.id.bind_bank_card_id_et)).setText("6225880187654321");
        ((TextView) activity.findViewById(R.id.bind_bank_zh_et)).setText("深圳南山支行");
        ((TextView) activity.findViewById(R.id.bind_bank_phone_et)).setText("13900000011");
        click(activity, R.id.bind_bank_btn);

        await(activity::isFinishing);
        assertEquals("CMB", user.card.bankCode);
        assertEquals("6225880187654321", user.card.cardNo);
        // The stored card holds province, city and branch exactly as entered. bankCode is the code
        // of the bank chosen from the list.
        assertEquals("广东 深圳 深圳南山支行", user.card.province + " " + user.card.city + " " + user.card.branch);
        assertEquals("13900000011", user.card.mobile);
    }
}
