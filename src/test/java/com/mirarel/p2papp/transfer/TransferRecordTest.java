/*
 * Checks a transfer's buyer list: two buyers take 300 and 200 of a 1000 sale through the gateway,
 * and the screen opened by TRANSFERS_ID shows them newest first above the end-of-list row.
 */
package com.mirarel.p2papp.transfer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.activity.TransferRecordActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class TransferRecordTest extends TransferTest {

    /** 投资记录: the buyers of a transfer, newest first. */
    @Test
    public void showsWhoBoughtTheTransfer() throws Exception {
        // No one logs in; the buyer list is opened without a user.
        Platform.User seller = server.platform.addUser("13800000001", "abc123");
        String transferId = putOnSale(seller, holding(seller, 1000));
        buy("13900000001", transferId, 300);
        buy("13900000002", transferId, 200);

        TransferRecordActivity activity = Robolectric.buildActivity(TransferRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferRecordActivity.class)
                        .putExtra("TRANSFERS_ID", transferId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.transfer_invest_rv);
        // Two buyers plus the end-of-list row.
        await(() -> list.getAdapter().getItemCount() == 3);

        TextView mobile = list.getChildAt(0).findViewById(R.id.loan_invest_mobile_tv);
        TextView amount = list.getChildAt(0).findViewById(R.id.loan_invest_amount_tv);
        // The mobile shows only its first three and last four digits.
        assertEquals("139****0002", mobile.getText().toString());
        assertEquals("200", amount.getText().toString());
        assertEquals("已经加载到底部", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
