/*
 * Tests changing the registered phone. apply enters a new number and opens whichever check screen
 * the first screen started. A user with a real name confirms with the last six ID digits plus an
 * SMS code; a user without one confirms with the code only. An account holding money goes instead
 * to a picture upload for review. Success changes the server user's mobile, and finishing logs the
 * user out; a refusal leaves the mobile as it was.
 */
package com.mirarel.p2papp.hub;

import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.FixPhoneSuccessWaitActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneNextActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhonePreActivity;
import com.mirarel.p2papp.ui.activity.FixRegisterPhoneUpDataActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.mirarel.p2papp.hub.Ui.allUploaded;
import static com.mirarel.p2papp.hub.Ui.next;
import static com.mirarel.p2papp.hub.Ui.pickPicture;
import static com.mirarel.p2papp.hub.Ui.text;
import static com.mirarel.p2papp.hub.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FixRegisterPhoneTest extends ServerTest {

    /**
     * Gives the server's user a name and an ID number, which makes the check screen ask for the ID
     * digits as well.
     */
    private Platform.User realName(Platform.User user) {
        user.realName = "张三";
        user.identity = "110101199001011234";
        return user;
    }

    /** From the first step to the check the server asks for. */
    private <T extends android.app.Activity> T apply(String newPhone, Class<T> check) throws Exception {
        final FixRegisterPhoneActivity first = Robolectric.buildActivity(FixRegisterPhoneActivity.class).setup().get();
        type(first, R.id.first_input_phone, newPhone);
        click(first, R.id.first_button);
        // The next screen starts only after the server answers the first step.
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        // The intent the first screen started is given to a new activity of the expected class.
        return Robolectric.buildActivity(check, next(first, check)).setup().get();
    }

    private void sendCodeAndSubmit(FixRegisterPhoneNextActivity step, int codeButton, int code, int submit,
                                   String newPhone) throws Exception {
        click(step, codeButton);
        // The code button turns disabled once the send goes through, which shows the SMS exists.
        await(() -> !step.findViewById(codeButton).isEnabled());
        // lastSms reads the code the server sent to the new number.
        type(step, code, server.platform.lastSms(newPhone));
        click(step, submit);
    }

    @Test
    public void aUserWithARealNameChangesThePhoneWithTheIdNumberAndLogsInAgain() throws Exception {
        Platform.User user = realName(logIn("13866660001"));
        final FixRegisterPhoneNextActivity step = apply("13866669999", FixRegisterPhoneNextActivity.class);
        // second_ll_1 is the form that asks for ID digits and a code.
        assertEquals(View.VISIBLE, step.findViewById(R.id.second_ll_1).getVisibility());
        assertEquals("新手机号:13866669999", text(step, R.id.id_textView_phone));

        // These are the last six characters of the ID number set in realName.
        type(step, R.id.edit_id, "011234");
        sendCodeAndSubmit(step, R.id.button_code_id, R.id.edit_code_id, R.id.submit_id, "13866669999");
        await(() -> step.findViewById(R.id.success_ll).getVisibility() == View.VISIBLE);
        assertEquals("13866669999", text(step, R.id.change_success_phone));
        // The server's record has changed, not only what the screen shows.
        assertEquals("13866669999", user.mobile);

        click(step, R.id.finish);
        // Finishing clears both the in-memory user and the stored user, then starts MainActivity.
        assertNull(App.getApp().user);
        assertNull(App.sAppComponent.keyValueStore().getUser());
        next(step, MainActivity.class);
    }

    @Test
    public void aUserWithoutARealNameConfirmsWithTheCodeOnly() throws Exception {
        Platform.User user = logIn("13866660002");
        final FixRegisterPhoneNextActivity step = apply("13866668888", FixRegisterPhoneNextActivity.class);
        // second_ll_2 is the form that asks for the code only.
        assertEquals(View.VISIBLE, step.findViewById(R.id.second_ll_2).getVisibility());
        sendCodeAndSubmit(step, R.id.button_code_no_id, R.id.edit_code, R.id.submit_no_id, "13866668888");
        await(() -> step.findViewById(R.id.success_ll).getVisibility() == View.VISIBLE);
        assertEquals("13866668888", user.mobile);
    }

    @Test
    public void wrongEntriesAreRefused() throws Exception {
        Platform.User user = realName(logIn("13866660003"));
        // Another user already holds this number, so the first step refuses it after a reply.
        server.platform.addUser("13866667777", "x");
        FixRegisterPhoneActivity first = Robolectric.buildActivity(FixRegisterPhoneActivity.class).setup().get();
        // Seven digits fail a local check, so the toast is read without waiting.
        type(first, R.id.first_input_phone, "1386666");
        click(first, R.id.first_button);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(first, R.id.first_input_phone, "13866667777");
        click(first, R.id.first_button);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        FixRegisterPhoneNextActivity step = apply("13866666666", FixRegisterPhoneNextActivity.class);
        // These digits do not match the ID's last six, so this toast comes before any code check.
        type(step, R.id.edit_id, "999999");
        // No code was sent in this test, so this value cannot match one.
        type(step, R.id.edit_code_id, "000000");
        click(step, R.id.submit_id);
        await(() -> "身份证号后六位不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(step, R.id.edit_id, "011234");
        click(step, R.id.submit_id);
        // With the ID digits correct, the code is checked next and refused.
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changed the server's mobile.
        assertEquals("13866660003", user.mobile);
    }

    @Test
    public void anAccountWithMoneySendsPicturesForReview() throws Exception {
        Platform.User user = realName(logIn("13866660004"));
        // Booking 100 to the account sends apply to the pre-screen instead of the code form.
        server.platform.book(user, "充值", 100);
        FixRegisterPhonePreActivity pre = apply("13866665555", FixRegisterPhonePreActivity.class);
        assertEquals("新手机号:13866665555", text(pre, R.id.phone_tv));
        click(pre, R.id.success);
        final FixRegisterPhoneUpDataActivity upload = Robolectric.buildActivity(FixRegisterPhoneUpDataActivity.class,
                next(pre, FixRegisterPhoneUpDataActivity.class)).setup().get();
        pickPicture(upload, R.id.image_layout_1);
        pickPicture(upload, R.id.image_layout_2);
        await(() -> allUploaded(upload));

        click(upload, R.id.submit);
        await(() -> shadowOf(upload).peekNextStartedActivity() != null);
        // The wait screen's type extra is register here, where the investment phone test gives
        // invest.
        assertEquals("register", next(upload, FixPhoneSuccessWaitActivity.class).getStringExtra("type"));
        Platform.PhoneChange change = server.platform.phoneChanges.get(0);
        assertEquals("2", change.status);
        // Two pictures give two files, and the record waits with status "2".
        assertEquals(2, change.files.size());
        // The mobile stays the same while the review is pending.
        assertEquals("13866660004", user.mobile);
    }
}
