package com.mirarel.p2papp.money;

import android.content.Intent;
import android.widget.TextView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.request.InfoAccountGetRequest;
import com.mirarel.p2papp.netinterface.response.InfoAccountGetResponse;
import com.mirarel.p2papp.ui.activity.ShowUserInfoActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class RealNameTest extends MoneyTest {

    @Test
    public void theStoredNameAndAMaskedIdNumberAreShown() throws Exception {
        Platform.User user = withCard("13800000031", 0);
        InfoAccountGetRequest request = new InfoAccountGetRequest();
        request.setUserId(user.id);
        InfoAccountGetResponse[] reply = new InfoAccountGetResponse[1];
        ApiClient.execute(request, new ApiSubscriber<InfoAccountGetResponse>() {
            @Override
            public void onNext(InfoAccountGetResponse response) {
                reply[0] = response;
            }
        });
        await(() -> reply[0] != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowUserInfoActivity.class)
                .putExtra("INTENT_BIND_BANK", reply[0].getBindBankInfo());
        ShowUserInfoActivity activity = Robolectric.buildActivity(ShowUserInfoActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.show_user_realname_tv)).getText().toString());
        assertEquals("110***********1234", ((TextView) activity.findViewById(R.id.show_user_identity_tv)).getText().toString());
    }
}
