package com.mirarel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The calls of the start screens: splash, home (banners, the platform's figures, the pop-up),
 * the loan list and the transfer market, and the main screen's refresh of the logged-in user.
 */
class StartCalls {

    private static final Gson GSON = new Gson();

    static void register(StubServer server) {
        Platform platform = server.platform;
        try {
            openMarket(platform);
        } catch (StubServer.Fail fail) {
            throw new IllegalStateException(fail);
        }
        server.on("client.splashscreen.get", request ->
                StubServer.reply("data", StubServer.reply("imgUrl", server.image(platform.splashImage))));
        server.on("mirarel.banners.get", request -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : platform.banners) {
                banners.add(served(server, banner));
            }
            return StubServer.reply("data", banners);
        });
        server.on("mirarel.homePopup.get", request ->
                StubServer.reply("data", platform.homePopup.isEmpty() ? null : served(server, platform.homePopup)));
        server.on("platform.realtimedata.get", request -> figures(platform));
        server.on("loans.search", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String status : new String[]{"300", "301", "400", "500", "600"}) {
                for (Platform.Loan loan : platform.loans) {
                    if (loan.status.equals(status)) {
                        rows.add(loanRow(loan));
                    }
                }
            }
            return StubServer.reply("page", StubServer.page(rows, request.page(), pageSize(request)));
        });
        server.on("transfers.search", request -> StubServer.reply("page", StubServer.page(platform.transfers.stream()
                .filter(transfer -> !"5".equals(transfer.status)).collect(Collectors.toList()), request.page(), pageSize(request))));
        server.on("user.get", request -> {
            Platform.User user = platform.userByMobile(request.need("mobile"));
            if (user == null) {
                throw new StubServer.Fail("用户不存在");
            }
            return StubServer.reply("user", user);
        });
    }

    /**
     * The transfer market opens with a seller's claims on sale, as putting one on sale leaves it;
     * another user has bought part of one and all of another. All this happened a month ago.
     */
    private static void openMarket(Platform platform) throws StubServer.Fail {
        Platform.User seller = platform.addUser("13900009999", "abc123");
        Platform.User buyer = platform.addUser("13900008888", "abc123");
        platform.book(seller, "充值", 50000);
        platform.book(buyer, "充值", 20000);
        double[] amounts = {10000, 20000, 5000, 8000};
        for (int i = 0; i < amounts.length; i++) {
            Platform.Transfer transfer = TransferCalls.describe(platform, platform.invest(seller, platform.loans.get(i % 2 * 2), amounts[i]));
            transfer.id = platform.newId();
            transfer.status = "1";
            transfer.createTime = Platform.now();
            transfer.userId = seller.id;
            platform.transfers.add(transfer);
        }
        for (int i = 2; i < 4; i++) {
            Platform.TransferOrder order = new Platform.TransferOrder();
            order.userId = buyer.id;
            order.transferId = platform.transfers.get(i).id;
            order.amount = i == 2 ? 2000 : amounts[i];
            TransferCalls.buy(platform, order);
        }
        for (Platform.Investment holding : platform.investments) {
            holding.createTime = Platform.at(System.currentTimeMillis() - 30 * 24L * 3600 * 1000);
        }
    }

    /** A loan as the lists show it: with what has been raised and when it opens. */
    static JsonObject loanRow(Platform.Loan loan) {
        JsonObject row = GSON.toJsonTree(loan).getAsJsonObject();
        row.addProperty("realBorrowAmount", loan.borrowAmount - loan.surplus());
        row.addProperty("openTime", loan.time);
        return row;
    }

    /** All lent, the investors' interest, the users, the days since the platform opened. */
    private static Map<String, Object> figures(Platform platform) {
        double lent = 0, earnings = 0;
        for (Platform.Loan loan : platform.loans) {
            lent += loan.borrowAmount - loan.surplus();
        }
        for (Platform.Investment investment : platform.investments) {
            for (Platform.PlanRow row : investment.plan) {
                earnings += row.interest;
            }
        }
        long days;
        try {
            days = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(platform.launchDate).getTime())
                    / (24L * 3600 * 1000);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return StubServer.reply("amountCount", String.valueOf(AccountCalls.round(lent)),
                "earningsCount", String.valueOf(AccountCalls.round(earnings)),
                "userCount", String.valueOf(platform.users.size()), "operatingDays", String.valueOf(days));
    }

    /** A configured item with its picture and page as addresses on this server. */
    private static Map<String, Object> served(StubServer server, Map<String, Object> item) {
        Map<String, Object> copy = new HashMap<>(item);
        copy.put("imgUrl", server.image((String) item.get("imgUrl")));
        copy.put("link", server.baseUrl() + item.get("link"));
        return copy;
    }

    private static int pageSize(StubServer.Request request) {
        String size = request.get("pageSize");
        return size == null ? 10 : Integer.parseInt(size);
    }
}
