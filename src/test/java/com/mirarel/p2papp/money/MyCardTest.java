/*
 * Drives the card screens of the account section against the stub server's platform. Each test
 * gives a user a card with a starting balance and opens the card screen through the account info
 * screen. It then checks what the platform records once the screens have been used. Each activity
 * is built by Robolectric from the intent the previous one started. Results go back by passing the
 * same request intent to receiveResult, so every hop takes the started intent off the queue first.
 */
package com.mirarel.p2papp.money;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.photo.PickOrTakeImageActivity;
import com.mirarel.p2papp.ui.activity.BankCompleteActivity;
import com.mirarel.p2papp.ui.activity.BankLimitActivity;
import com.mirarel.p2papp.ui.activity.CommonBindBankActivity;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.MyBankActivity;
import com.mirarel.p2papp.ui.activity.UnbundlingBankActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCardTest extends MoneyTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Peeks without consuming, so the intent stays queued; a test that checks with this and then
     * wants the following launch must first take this one off with getNextStartedActivity.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
    }

    /** My card, as the account screen opens it. */
    private MyBankActivity myBank() throws Exception {
        // The info screen fills in the bank name from the server's reply, so the row is tapped
        // only after the name appears. The card screen is then built from the very intent that tap
        // started, and it is waited on in the same way.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "招商银行".equals(text(info, R.id.user_info_bank_tv)));
        click(info, R.id.user_info_bank_rl);
        MyBankActivity bank = Robolectric.buildActivity(MyBankActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        await(() -> "招商银行".equals(text(bank, R.id.my_bank_name_tv)));
        return bank;
    }

    @Test
    public void myCardShowsItsLimitsAndGetsItsBranch() throws Exception {
        // With a zero balance and no branch on the card yet, the status reads as incomplete and
        // the single-payment limit shown is 50000.
        Platform.User user = withCard("13800000051", 0);
        MyBankActivity bank = myBank();
        assertEquals("待完善", text(bank, R.id.my_bank_status_tv));
        assertEquals("单笔限额50000元", text(bank, R.id.my_bank_limit_quotal_tv));

        click(bank, R.id.my_bank_limit_ll);
        assertEquals(BankLimitActivity.class.getName(), next(bank));
        // Drops the limit screen's launch, which next() only peeked, so the following
        // getNextStartedActivity returns the complete-info launch.
        shadowOf(bank).getNextStartedActivity();
        click(bank, R.id.my_bank_complete_info_ll);
        Intent request = shadowOf(bank).getNextStartedActivity();
        BankCompleteActivity complete = Robolectric.buildActivity(BankCompleteActivity.class, request).setup().get();
        click(complete, R.id.bank_complete_province_tv);
        pick(ShadowDialog.getLatestDialog(), "北京");
        click(complete, R.id.bank_complete_city_tv);
        pick(ShadowDialog.getLatestDialog(), "北京");
        ((TextView) complete.findViewById(R.id.bank_complete_branch_tv)).setText("北京海淀支行");
        click(complete, R.id.bank_complete_next_btn);
        // Hands the complete screen's result back under the original request, which makes the card
        // screen refresh; the branch typed above must then be stored on the platform's card.
        shadowOf(bank).receiveResult(request, Activity.RESULT_OK, shadowOf(complete).getResultIntent());
        await(() -> "已完善".equals(text(bank, R.id.my_bank_status_tv)));
        assertEquals("北京海淀支行", user.card.branch);
    }

    @Test
    public void aCardWithMoneyBehindItIsUnboundByPictures() throws Exception {
        // A balance of 100 makes the unbind icon ask for confirmation first and then lead to the
        // picture-based unbinding screen instead of unbinding at once.
        Platform.User user = withCard("13800000052", 100);
        MyBankActivity bank = myBank();
        click(bank, R.id.my_bank_unbind_iv);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right_button));
        UnbundlingBankActivity unbind = Robolectric.buildActivity(UnbundlingBankActivity.class,
                shadowOf(bank).getNextStartedActivity()).setup().get();

        // Each slot runs its own picker. The picker starts a gallery request, gets back a file URI
        // for a fresh JPEG, and finishes. Its result is then fed to the unbinding screen under
        // that slot's own request.
        int[] slots = {R.id.image_z, R.id.image_f, R.id.image_smh, R.id.image_zh};
        for (int i = 0; i < slots.length; i++) {
            click(unbind, slots[i]);
            Intent pickRequest = shadowOf(unbind).getNextStartedActivity();
            PickOrTakeImageActivity picker = Robolectric.buildActivity(PickOrTakeImageActivity.class, pickRequest).setup().get();
            click(picker, R.id.pick_photo);
            Intent gallery = shadowOf(picker).getNextStartedActivity();
            shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(i))));
            assertTrue(picker.isFinishing());
            shadowOf(unbind).receiveResult(pickRequest, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
        await(() -> server.platform.uploads.size() == 4);
        // the last upload's reply reaches the presenter after the server stored it
        await(() -> { click(unbind, R.id.commit); return shadowOf(unbind).peekNextStartedActivity() != null; });
        assertEquals(FixPhoneSuccessWaitActivity.class.getName(), next(unbind));
        // The recorded card change has status 1, and its file list, split on commas, holds two
        // names although four pictures were uploaded.
        Platform.CardChange change = server.platform.cardChanges.get(0);
        assertEquals("1", change.status);
        assertEquals(2, change.bankFiles.split(",").length);
    }

    @Test
    public void anEmptyAccountUnbindsAtOnceAndBindsAnotherCard() throws Exception {
        // With a zero balance, no dialog or pictures are needed: the card is removed on the
        // platform and the bind screen opens with the user's real name.
        Platform.User user = withCard("13800000053", 0);
        MyBankActivity bank = myBank();
        click(bank, R.id.my_bank_unbind_iv);
        await(() -> shadowOf(bank).peekNextStartedActivity() != null);
        Intent next = shadowOf(bank).getNextStartedActivity();
        assertEquals(CommonBindBankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("INTENT_REALNAME"));
        assertEquals(null, user.card);
    }

    /**
     * Writes an 800 by 500 ARGB bitmap as a JPEG at quality 90 into the app cache; the index keeps
     * each slot's file apart, so no picture overwrites another.
     */
    private static File photo(int i) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
