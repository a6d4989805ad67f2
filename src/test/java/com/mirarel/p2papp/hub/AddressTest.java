/*
 * Tests the shipping-address screens against the server. The first test adds, shows, edits and
 * deletes one user's address and checks the server's stored record along the way. The second test
 * checks the editor's field checks in the order it applies them. Server replies arrive on the main
 * looper, so each step that depends on a reply waits with await on a view's visibility or the
 * finishing state.
 */
package com.mirarel.p2papp.hub;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.EditAddressActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mirarel.p2papp.hub.Ui.text;
import static com.mirarel.p2papp.hub.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends ServerTest {

    @Test
    public void addShowEditAndDeleteTheAddress() throws Exception {
        Platform.User user = logIn("13811110001");
        final AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // A new user has no address, so the empty layout appears once the first load has answered.
        await(() -> address.findViewById(R.id.address_no_ll).getVisibility() == View.VISIBLE);

        click(address, R.id.address_add_tv);
        // Robolectric does not launch the next screen; the intent is taken from the queue and
        // given to a new activity by hand.
        Intent next = shadowOf(address).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        type(edit, R.id.edit_address_name_tv, "张三");
        type(edit, R.id.edit_address_mobile_tv, "13911112222");
        type(edit, R.id.edit_address_advance_tv, "浙江省杭州市");
        type(edit, R.id.edit_address_detail_tv, "文三路 1 号");
        click(edit, R.id.edit_address_save);
        // The editor finishes only after the server accepts the save.
        await(edit::isFinishing);
        // addresses is keyed by user id, one address per user.
        assertEquals("文三路 1 号", server.platform.addresses.get(user.id).detailedAddress);

        final AddressActivity shown = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // A new list screen is built to load the saved address; the empty one from before is not
        // reused.
        await(() -> shown.findViewById(R.id.address_desc_ll).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(shown, R.id.address_name_tv));
        assertEquals("13911112222", text(shown, R.id.address_mobile_tv));
        // Region and detail are shown joined by one space.
        assertEquals("浙江省杭州市 文三路 1 号", text(shown, R.id.address_desc_tv));

        click(shown, R.id.address_edit_tv);
        // This only checks that the editor opens filled in; nothing is saved from it.
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(shown).getNextStartedActivity()).setup().get();
        assertEquals("张三", text(editor, R.id.edit_address_name_tv));

        // Delete asks first; the positive button of the latest dialog confirms it.
        click(shown, R.id.address_delete_tv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shown.findViewById(R.id.address_no_ll).getVisibility() == View.VISIBLE);
        // The key itself is gone, so the record was removed, not emptied.
        assertFalse(server.platform.addresses.containsKey(user.id));
    }

    @Test
    public void theEditorRefusesEmptyFieldsAndAMalformedPhone() throws Exception {
        logIn("13811110002");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        // Each failing save shows one toast and leaves the editor open. The checks run in this
        // order: name, mobile, region, detail.
        assertSaveSays(edit, "收货人不能为空");
        type(edit, R.id.edit_address_name_tv, "李四");
        // Seven digits are not accepted as a mobile number.
        type(edit, R.id.edit_address_mobile_tv, "1391111");
        assertSaveSays(edit, "请输入正确的手机号");
        type(edit, R.id.edit_address_mobile_tv, "13911113333");
        assertSaveSays(edit, "所在省市地区不能为空");
        type(edit, R.id.edit_address_advance_tv, "上海市");
        // Spaces alone count as empty, so the detail is trimmed before the check.
        type(edit, R.id.edit_address_detail_tv, "   ");
        assertSaveSays(edit, "详细地址不能为空");
        // None of the refused saves reached the server.
        assertTrue(server.platform.addresses.isEmpty());
    }

    /**
     * Taps save, then expects the given toast text with the editor still open.
     */
    private void assertSaveSays(EditAddressActivity edit, String message) throws Exception {
        click(edit, R.id.edit_address_save);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
