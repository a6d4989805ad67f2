/*
 * Exercises the seller's own transfer list, whose tabs (usable holdings, underway transfers,
 * completed ones) each show a record list ending in one extra row, so every count below is rows
 * plus one. Holdings and sales are set up through TransferTest's helpers; tab builds a new
 * AssignMineActivity and returns the list of the fragment whose record type matches. Selling goes
 * through sellFirstRow, which checks the fee shown and enters the code the platform sent.
 */
package com.mirarel.p2papp.transfer;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.fragment.AssignRecordFragment;
import com.mirarel.p2papp.widget.AssignSmsCodeDialog;
import com.mirarel.p2papp.widget.CancelTransferDialog;
import com.mirarel.p2papp.widget.TermDialog;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AssignMineTest extends TransferTest {

    /** 可转让: a holding's terms, then putting two holdings on sale in turn with the SMS code; each moves to the market. */
    @Test
    public void transfersHoldingsOut() throws Exception {
        Platform.User seller = logIn("13800000001");
        Platform.Investment holding = holding(seller, 1000);
        Platform.Investment second = holding(seller, 500);
        RecyclerView list = tab("usable");
        // Two holdings plus the extra row.
        await(() -> list.getAdapter().getItemCount() == 3);

        // The first holding's repayment terms open a TermDialog listing three terms.
        click(list.getChildAt(0).findViewById(R.id.assign_record_repay_term_tv));
        await(() -> ShadowDialog.getLatestDialog() instanceof TermDialog);
        RecyclerView terms = ShadowDialog.getLatestDialog().findViewById(R.id.assign_record_term_rv);
        assertEquals(3, terms.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // The first row is the 1000 holding; its fee reads 7.00.
        sellFirstRow(list, seller, "7.00");
        // Once on sale the holding leaves this tab: one row plus the extra one.
        await(() -> list.getAdapter().getItemCount() == 2);
        Platform.Transfer transfer = server.platform.transfers.get(0);
        assertEquals(holding.id, transfer.loanInvestId);
        assertEquals("1", transfer.status);
        // The whole 1000 is on sale and none of it is bought yet.
        assertEquals(1000, transfer.surplusAmount, 0.001);

        // The row that moved up acts on its own holding.
        sellFirstRow(list, seller, "3.50");
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(second.id, server.platform.transfers.get(0).loanInvestId);
        // The newer transfer sits at index 0, which putOnSale relies on when it returns
        // transfers.get(0).
        assertEquals(holding.id, server.platform.transfers.get(1).loanInvestId);
    }

    /** 转让中: revoking a transfer of which nothing is sold; it leaves the market (4 seeded rows and the footer). */
    @Test
    public void cancelsATransfer() throws Exception {
        Platform.User seller = logIn("13800000001");
        String transferId = putOnSale(seller, holding(seller, 1000));
        RecyclerView list = tab("underway");
        // One transfer underway plus the extra row.
        await(() -> list.getAdapter().getItemCount() == 2);

        TextView action = list.getChildAt(0).findViewById(R.id.assign_record_status_tv);
        assertEquals("撤销", action.getText().toString());
        click(action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancelTransferDialog);
        // The cancel dialog names the transfer being revoked.
        assertEquals(transferId, ((TextView) dialog.findViewById(R.id.assign_cancel_tv)).getText().toString());
        click(dialog.findViewById(R.id.sure));

        // The list shrinks to its extra row alone.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("5", server.platform.transfers.get(0).status);
        MainActivity main = openMarket();
        // Back in the market the top row is again a seeded one, so the revoked transfer no longer
        // shows there.
        await(() -> market(main).getAdapter().getItemCount() == 5);
        assertEquals("车贷宝 A001", ((TextView) market(main).getChildAt(0).findViewById(R.id.item_assign_list_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, market(main).getChildAt(0).findViewById(R.id.item_assign_list_time_tv).getVisibility());
    }

    /** Once part is sold a transfer can't be revoked; a sold-out one is listed as done. */
    @Test
    public void soldTransfersStay() throws Exception {
        Platform.User seller = logIn("13800000001");
        // 400 of 1000 is sold, so this transfer stays underway.
        String partly = putOnSale(seller, holding(seller, 1000));
        buy("13900000001", partly, 400);
        // This one sells out completely, 500 of 500.
        String sold = putOnSale(seller, holding(seller, 500));
        buy("13900000002", sold, 500);

        RecyclerView underway = tab("underway");
        // Only the partly sold transfer is underway; the sold-out one has left this tab.
        await(() -> underway.getAdapter().getItemCount() == 2);
        TextView action = underway.getChildAt(0).findViewById(R.id.assign_record_status_tv);
        assertEquals("不可撤销", action.getText().toString());
        click(action);
        // No dialog opens at all; the latest dialog stays null because none was shown earlier in
        // this test.
        assertEquals(null, ShadowDialog.getLatestDialog());

        RecyclerView success = tab("success");
        // The sold-out transfer plus the extra row.
        await(() -> success.getAdapter().getItemCount() == 2);
        assertEquals("已转让", ((TextView) success.getChildAt(0).findViewById(R.id.assign_record_status_tv)).getText().toString());
    }

    /** 发起转让 on the first row: the fee it shows, then the SMS code. */
    private void sellFirstRow(RecyclerView list, Platform.User seller, String fee) throws Exception {
        TextView action = list.getChildAt(0).findViewById(R.id.assign_record_status_tv);
        assertEquals("发起转让", action.getText().toString());
        click(action);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AssignSmsCodeDialog);
        assertEquals(fee, ((TextView) dialog.findViewById(R.id.dialog_assign_service_tv)).getText().toString());
        // Asks for a code, then waits until the platform holds one for the seller; that code is
        // typed in next.
        click(dialog.findViewById(R.id.dialog_sms_send_code_tv));
        await(() -> server.platform.lastSms(seller.mobile) != null);
        ((EditText) dialog.findViewById(R.id.dialog_sms_code_et)).setText(server.platform.lastSms(seller.mobile));
        click(dialog.findViewById(R.id.sure));
    }

    /**
     * Each call builds a fresh AssignMineActivity, so the list shows the platform at that moment;
     * every fragment is cast to AssignRecordFragment, and a type no fragment has fails with an
     * AssertionError naming it.
     */
    private RecyclerView tab(String type) {
        AssignMineActivity activity = Robolectric.buildActivity(AssignMineActivity.class).setup().get();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.equals(((AssignRecordFragment) fragment).getRecordType())) {
                View view = fragment.getView();
                return view.findViewById(R.id.assign_record_rv);
            }
        }
        throw new AssertionError(type);
    }
}
