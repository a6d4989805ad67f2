/*
 * Base class for the money tests, built on ServerTest. withCard creates a logged-in user with a
 * real name, a bound card and a booked recharge. fromWebPage reaches the screens that web pages
 * open through their JavaScript calls, usable asks the server gateway for the balance, and pick
 * chooses an item in a list dialog.
 */
package com.mirarel.p2papp.money;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.image.JsCall;
import com.mirarel.p2papp.ui.activity.WebDetailActivity;
import com.mirarel.stub.Platform;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** Users with a real name, a card and money, and what the money screens' tests share. */
abstract class MoneyTest extends ServerTest {

    /**
     * The fields are set directly on the platform's user, so no screen is involved. The card's
     * mobile is the login mobile, and the balance is booked as a recharge.
     */
    protected Platform.User withCard(String mobile, double balance) throws Exception {
        Platform.User user = logIn(mobile);
        user.realName = "张三";
        user.identity = "110101199001011234";
        user.card = new Platform.Card();
        user.card.bankName = "招商银行";
        user.card.bankCode = "CMB";
        user.card.cardNo = "6225880112345678";
        user.card.mobile = mobile;
        server.platform.book(user, "充值", balance);
        return user;
    }

    /** The screen a web page's call (toRechargePage, toDepositPage) opens. */
    protected Intent fromWebPage(String action) throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra("INTENT_WEB_URL", server.baseUrl() + "/pages/activity.html");
        WebDetailActivity web = Robolectric.buildActivity(WebDetailActivity.class, page).setup().get();
        // Sends the call as the page would, as JSON that carries only an action, then waits for
        // the screen it starts.
        web.presenter.handleCall(JsCall.parse("{\"action\":\"" + action + "\"}"));
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        return shadowOf(web).getNextStartedActivity();
    }

    /** The usable balance the server holds for the user. */
    protected double usable(Platform.User user) throws Exception {
        // Posts the balance method as a form to the gateway and reads usableAmount from the JSON
        // reply.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/gateway").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("method=deposit.balance.imformation&user_id=" + user.id).getBytes());
        String json = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new Gson().fromJson(json, JsonObject.class).get("usableAmount").getAsDouble();
    }

    /** Picks the item with the text in a ListChoiceDialog. */
    protected static void pick(Dialog dialog, String item) {
        // The dialog's list is the first child of its content view.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // Clicks by position with a null view; if no item matches, the test fails with the
                // missing item's text.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
