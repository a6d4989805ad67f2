/*
 * Checks the screens that show the depository's web pages. Each screen is started with a request
 * URL, a signature, a partner and a request object, and posts a form to its WebView.
 * PostingWebView records that post, and page sends the same bytes to the test server to see the
 * page that comes back. forms fetches the signed requests for a user through ApiClient, as the app
 * does. The last test follows the guide that plays how to find the trade password.
 */
package com.mirarel.p2papp.money;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.netinterface.bean.CertificateRequest;
import com.mirarel.p2papp.netinterface.request.MirarelUserAccountSetingRequest;
import com.mirarel.p2papp.netinterface.response.MirarelUserAccountSetingResponse;
import com.mirarel.p2papp.ui.activity.FindInvestPasswordActivity;
import com.mirarel.p2papp.ui.activity.InvestmentPhoneActivity;
import com.mirarel.p2papp.ui.activity.PlayActivity;
import com.mirarel.p2papp.ui.activity.TradeRongbaoActivity;
import com.mirarel.p2papp.ui.activity.ZhaoShangBankActivity;
import com.mirarel.stub.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registers the shadow for every test in this class, so every WebView the screens create records
 * its post.
 */
@Config(shadows = DepositoryPagesTest.PostingWebView.class)
public class DepositoryPagesTest extends MoneyTest {

    /** Keeps what a WebView posted, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static because the test cannot reach the shadow instance. Each post overwrites the
         * previous one, so page always reads the latest.
         */
        static String url;
        static byte[] data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            data = postData;
        }
    }

    /** The page the depository answers to the form the screen posted. */
    private static String page() throws Exception {
        // Replays the recorded post as an HTTP POST with the same bytes. The Scanner's \A
        // delimiter reads the whole reply as a single token.
        HttpURLConnection connection = (HttpURLConnection) new URL(PostingWebView.url).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(PostingWebView.data);
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Executes the account-settings request for the user and keeps the reply. The one-element
     * array lets the anonymous subscriber hand the reply back, and the await covers its delivery
     * after execute returns.
     */
    private MirarelUserAccountSetingResponse forms(Platform.User user) throws Exception {
        MirarelUserAccountSetingRequest request = new MirarelUserAccountSetingRequest();
        request.setUserId(user.id);
        MirarelUserAccountSetingResponse[] reply = new MirarelUserAccountSetingResponse[1];
        ApiClient.execute(request, new ApiSubscriber<MirarelUserAccountSetingResponse>() {
            @Override
            public void onNext(MirarelUserAccountSetingResponse response) {
                reply[0] = response;
            }
        });
        await(() -> reply[0] != null);
        return reply[0];
    }

    /**
     * Builds the extras every depository screen reads. The sign type is always MD5 here.
     */
    private static Intent intent(Class<?> screen, String url, String sign, String partner) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("INTENT_REQ_URL", url)
                .putExtra("INTENT_SIGN", sign).putExtra("INTENT_PARTENER", partner).putExtra("INTENT_SING_TYPE", "MD5");
    }

    @Test
    public void theTradePasswordPageGetsTheSignedForm() throws Exception {
        Platform.User user = withCard("13800000021", 0);
        MirarelUserAccountSetingResponse forms = forms(user);
        TradeRongbaoActivity trade = Robolectric.buildActivity(TradeRongbaoActivity.class,
                intent(TradeRongbaoActivity.class, forms.getReqUrl(), forms.getSign(), forms.getPartner())
                        .putExtra("INTENT_FIND_TRADE", forms.getFindTradePasswordRequest())).setup().get();

        // Setup alone made the screen post, to the URL taken from forms, which points at the
        // findTradePassword service.
        assertEquals(server.baseUrl() + "/depository/findTradePassword", PostingWebView.url);
        String page = page();
        // The returned page lists each posted field as a dt/dd pair. Matching them shows that the
        // sign, the service and the user's mobile all reached the server unchanged.
        assertTrue(page, page.contains("<dt>sign</dt><dd>" + forms.getSign() + "</dd>"));
        assertTrue(page, page.contains("<dt>service</dt><dd>findTradePassword</dd>"));
        assertTrue(page, page.contains("\"mobile\":\"13800000021\""));
        // A volume key press does not close the screen.
        trade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(trade.isFinishing());
    }

    @Test
    public void thePhoneAndAccountPagesPostTheirFormsLikewise() throws Exception {
        MirarelUserAccountSetingResponse forms = forms(withCard("13800000022", 0));
        Robolectric.buildActivity(InvestmentPhoneActivity.class,
                intent(InvestmentPhoneActivity.class, forms.getMobileReqUrl(), forms.getMobileSign(), forms.getPartner())
                        .putExtra("INTENT_INVESTMENT_PHONE", forms.getMobileModifyRequest())).setup();
        assertEquals(server.baseUrl() + "/depository/mobileModify", PostingWebView.url);
        assertTrue(page().contains("<dt>sign</dt><dd>" + forms.getMobileSign() + "</dd>"));

        // A certificate request is built by hand with empty reqData, because forms does not supply
        // one.
        CertificateRequest certificate = new Gson().fromJson("{version:'1.0',service:'certificate',reqData:'{}'}",
                CertificateRequest.class);
        Robolectric.buildActivity(ZhaoShangBankActivity.class,
                intent(ZhaoShangBankActivity.class, server.baseUrl() + "/depository/certificate", "c1", "mirarel")
                        .putExtra("INTENT_FIND_TRADE", certificate)).setup();
        assertTrue(page().contains("<dt>service</dt><dd>certificate</dd>"));
    }

    @Test
    public void theGuideToFindingTheTradePasswordPlays() throws Exception {
        FindInvestPasswordActivity find = Robolectric.buildActivity(FindInvestPasswordActivity.class).setup().get();
        click(find, R.id.player);
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        // PlayActivity loads its guide into a WebView, and fetching that URL shows the guide page
        // is served with its expected text.
        String url = shadowOf((WebView) play.findViewById(R.id.web)).getLastLoadedUrl();
        HttpURLConnection guide = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(new Scanner(guide.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("设置新的交易密码"));
    }
}
