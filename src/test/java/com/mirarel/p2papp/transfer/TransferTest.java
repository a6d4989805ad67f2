/*
 * Shared base of the transfer tests that sets up the platform's state from outside the app:
 * holding works on the platform object directly, while putOnSale, buy and usable post to the
 * server's gateway as another client would. openMarket and market find the transfer market inside
 * MainActivity. Every gateway reply must carry code 0, or the test fails with the reply as its
 * message.
 */
package com.mirarel.p2papp.transfer;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ServerTest;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.stub.Platform;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/**
 * Base of the transfer tests: holdings, and the other side of a deal, made through the stand-in's
 * own calls.
 */
public abstract class TransferTest extends ServerTest {

    /** A user with money, holding amount of a loan that is being repaid. */
    protected Platform.Investment holding(Platform.User user, double amount) throws Exception {
        // Always the first seeded loan, with exactly the amount booked first so the investment is
        // covered.
        Platform.Loan loan = server.platform.loans.get(0);
        server.platform.book(user, "充值", amount);
        Platform.Investment investment = server.platform.invest(user, loan, amount);
        // The status changes only after investing, so the investment is made while the loan keeps
        // its seeded status.
        loan.status = "500";
        return investment;
    }

    /** Puts the holding on sale as the seller would; returns the transfer's id. */
    protected String putOnSale(Platform.User seller, Platform.Investment holding) throws Exception {
        // The code must be requested before the insert, which reads it back with lastSms.
        call("method", "message.transfer.send", "mobile", seller.mobile);
        call("method", "mirarel.insert.transferVo", "sale_user_mobile", seller.mobile,
                "sms_captcha", server.platform.lastSms(seller.mobile), "loan_invest_id", holding.id);
        // New transfers go to index 0 of the platform's list, so this is the one just made.
        return server.platform.transfers.get(0).id;
    }

    /** A new user with money buys amount of the transfer's principal. */
    protected Platform.User buy(String mobile, String transferId, double amount) throws Exception {
        Platform.User buyer = server.platform.addUser(mobile, "abc123");
        // 100000 is booked so the buyer's balance never limits the amount.
        server.platform.book(buyer, "充值", 100000);
        // The first call returns an order number; confirming it with the code last sent to this
        // mobile completes the purchase. String.valueOf of a double sends 400 as "400.0".
        String orderNo = call("method", "transfer.invest.message", "userId", buyer.id, "transfers_id", transferId,
                "amount", String.valueOf(amount)).get("orderNo").getAsString();
        call("method", "transfer.invest.confirm", "order_no", orderNo, "check_code", server.platform.lastSms(mobile));
        return buyer;
    }

    /** The main screen on the transfer market, its rows laid out. */
    protected MainActivity openMarket() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The money tab, then its right-hand button, which switches to the market page.
        click(main, R.id.main_tab_money);
        click(main.findViewById(R.id.money_navigation_right_rl));
        // More than one child means rows are laid out, not only the list found.
        await(() -> market(main) != null && market(main).getChildCount() > 1);
        return main;
    }

    /** The transfer market: the money tab's second page. */
    protected static RecyclerView market(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // The visible tab whose child manager holds exactly two fragments is the money tab,
            // and its second page is the market; before that tab is shown, null is returned.
            if (!tab.isHidden() && tab.getChildFragmentManager().getFragments().size() == 2) {
                return tab.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    /** The user's usable balance, as the account profile tells it. */
    protected double usable(Platform.User user) throws Exception {
        return call("method", "account.profile.get", "userId", user.id).getAsJsonObject("profileVo")
                .get("usableAmount").getAsDouble();
    }

    private JsonObject call(String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        // Arguments alternate key and value; only values are URL-encoded, and an odd count fails
        // on i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(Globalparams.BASE_PATH + "/gateway").openConnection();
        // Writing a body makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        // The \A delimiter makes Scanner read the whole body as one token.
        JsonObject reply = new Gson().fromJson(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next(), JsonObject.class);
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }
}
