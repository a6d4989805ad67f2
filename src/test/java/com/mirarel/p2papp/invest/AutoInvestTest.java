package com.mirarel.p2papp.invest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.AutoInvestRecordActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * 自动投标: its history.
 */
public class AutoInvestTest extends ServerTest {

    @Test
    public void recordListsTheChangesNewestFirst() throws Exception {
        Platform.User user = logIn("13800000031");
        setting(user, "1", 0, 0);
        setting(user, "0", 800, 5000);

        AutoInvestRecordActivity activity = Robolectric.buildActivity(AutoInvestRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("关闭", text(list.getChildAt(0), R.id.status_textView));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.bottom_view).getVisibility());
        assertEquals("开启", text(list.getChildAt(1), R.id.status_textView));
        assertEquals("500元-不限", text(list.getChildAt(1), R.id.money_number_textView));
        assertEquals("1,12个月", text(list.getChildAt(1), R.id.cycle_textView));
    }

    private void setting(Platform.User user, String on, double min, double max) {
        Platform.AutoInvestSetting setting = new Platform.AutoInvestSetting();
        setting.userId = user.id;
        setting.createTime = Platform.now();
        setting.isAutoInvest = on;
        setting.termOneMonth = "1";
        setting.termTwelveMonth = "1";
        setting.minRetentionAmount = min;
        setting.maxRetentionAmount = max;
        server.platform.autoInvestLog.add(setting);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
