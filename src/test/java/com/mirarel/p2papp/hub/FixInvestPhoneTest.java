/*
 * Tests changing the phone tied to the investment account. A user with a card gets three ways in:
 * the depository web page, the find-password screen, and a picture upload that leaves a review
 * record on the server. A user without a card is refused with a toast.
 */
package com.mirarel.p2papp.hub;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.FindInvestPasswordActivity;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneActivity;
import com.mirarel.p2papp.ui.activity.FixInvestPhoneUpdataActivity;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.InvestmentPhoneActivity;
import com.mirarel.stub.Platform;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.mirarel.p2papp.hub.Ui.allUploaded;
import static com.mirarel.p2papp.hub.Ui.next;
import static com.mirarel.p2papp.hub.Ui.pickPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class FixInvestPhoneTest extends ServerTest {

    @Test
    public void theInvestmentPhoneChangesOnTheDepositoryPageOrByPictures() throws Exception {
        // The user goes through UserInfoTest.withCard, unlike the user in the second test.
        UserInfoTest.withCard(logIn("13877770001"));
        final FixInvestPhoneActivity entry = Robolectric.buildActivity(FixInvestPhoneActivity.class).setup().get();
        click(entry, R.id.go_fix_invest_phone_webview);
        // The web page opens only after a reply, so the test waits for a started intent before
        // reading it.
        await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent page = next(entry, InvestmentPhoneActivity.class);
        // The page URL is the server's base URL followed by the mobileModify path.
        assertEquals(server.baseUrl() + "/depository/mobileModify", page.getStringExtra("INTENT_REQ_URL"));
        assertNotNull(page.getSerializableExtra("INTENT_INVESTMENT_PHONE"));

        click(entry, R.id.find_password);
        // This screen starts right after the tap, without waiting for a reply.
        next(entry, FindInvestPasswordActivity.class);

        click(entry, R.id.go_fix_invest_phone);
        await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        final FixInvestPhoneUpdataActivity upload = Robolectric.buildActivity(FixInvestPhoneUpdataActivity.class,
                next(entry, FixInvestPhoneUpdataActivity.class)).setup().get();
        // All four picture slots are filled; the uploads go on until allUploaded holds.
        for (int picture : new int[]{R.id.image_z, R.id.image_f, R.id.image_smh, R.id.image_zh}) {
            pickPicture(upload, picture);
        }
        await(() -> allUploaded(upload));
        click(upload, R.id.next);
        await(() -> shadowOf(upload).peekNextStartedActivity() != null);
        // The wait screen is told which phone this is through the type extra, here invest.
        assertEquals("invest", next(upload, FixPhoneSuccessWaitActivity.class).getStringExtra("type"));
        Platform.PhoneChange change = server.platform.phoneChanges.get(0);
        // The review record must have status "2" and one file for each of the four pictures.
        assertEquals("2", change.status);
        assertEquals(4, change.files.size());
    }

    @Test
    public void withoutACardThereIsNoInvestmentPhoneToChange() throws Exception {
        logIn("13877770002");
        FixInvestPhoneActivity entry = Robolectric.buildActivity(FixInvestPhoneActivity.class).setup().get();
        click(entry, R.id.go_fix_invest_phone);
        // The refusal toast is awaited rather than read at once, since it can come after a reply.
        await(() -> "请先绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
    }
}
