package com.mirarel.stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One loan (detail, pictures, investments, repayment plan), investing in it (the order with its
 * SMS code, then the confirmation), the user's red packets and the rankings.
 */
class LoanCalls {

    static void register(StubServer server) {
        Platform platform = server.platform;

        server.on("loan.get", request -> {
            Platform.Loan loan = platform.loan(request.need("loanId"));
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (String picture : loan.pictures) {
                pictures.add(StubServer.reply("imgUrl", server.image(picture)));
            }
            return StubServer.reply("serverTime", Platform.now(), "loan", loan, "loanProd", new HashMap<>(),
                    "loanPictures", pictures);
        });

        server.on("loan.invest", request -> {
            String loanId = platform.loan(request.need("loanId")).id;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Platform.Investment investment : platform.investments) {
                if (investment.loanId.equals(loanId)) {
                    rows.add(0, StubServer.reply("secureMobile", platform.userById(investment.userId).secureMobile,
                            "amount", investment.amount, "createTime", investment.createTime,
                            "confirmProcessTime", investment.createTime, "confirmResultCode", "0"));
                }
            }
            return StubServer.reply("page", StubServer.page(rows, request.page(), 10));
        });

        server.on("loan.repayments.search", request -> {
            List<Map<String, Object>> rows = plan(platform.loan(request.need("loanId")));
            return StubServer.reply("page", StubServer.page(rows, 1, Math.max(rows.size(), 1)));
        });

        server.on("mirarel.reds.search", request -> {
            List<Platform.RedPacket> reds = platform.reds(request.user(), "0".equals(request.need("type")));
            return StubServer.reply("data", StubServer.page(reds, request.page(), 20));
        });

        server.on("mirarel.reds.available.search", request -> {
            platform.loan(request.need("loanId"));
            List<Platform.RedPacket> reds = platform.reds(request.user(), true);
            return StubServer.reply("data", StubServer.page(reds, 1, Math.max(reds.size(), 1)));
        });

        server.on("loan.invest.message", request -> {
            Platform.User user = request.user();
            Platform.Loan loan = platform.loan(request.need("loanId"));
            double amount = request.amount("amount");
            if (!"300".equals(loan.status)) {
                throw new StubServer.Fail("该标的当前不可投资");
            }
            if (amount < loan.startAmount) {
                throw new StubServer.Fail("投资金额不能低于起投金额" + (int) loan.startAmount + "元");
            }
            Platform.InvestOrder order = new Platform.InvestOrder();
            order.orderNo = "T" + platform.newId();
            order.userId = user.id;
            order.loanId = loan.id;
            order.amount = amount;
            order.redId = request.get("redId") == null ? "0" : request.get("redId");
            order.userContracts = "HT" + order.orderNo;
            payable(platform, order);
            platform.investOrders.add(order);
            platform.sendSms(reservedMobile(user));
            return orderReply(order, user);
        });

        server.on("loan.invest.again", request -> {
            Platform.InvestOrder order = order(platform, request.need("order_no"));
            Platform.User user = platform.userById(order.userId);
            platform.sendSms(reservedMobile(user));
            return orderReply(order, user);
        });

        server.on("loan.invest.confirm", request -> {
            Platform.InvestOrder order = order(platform, request.need("order_no"));
            Platform.User user = platform.userById(order.userId);
            Platform.Loan loan = platform.loan(order.loanId);
            Platform.RedPacket red = payable(platform, order);
            platform.checkSms(reservedMobile(user), request.get("check_code"));
            platform.investOrders.remove(order);
            if (red != null && "1".equals(red.redType)) {
                platform.book(user, "红包抵扣", red.amount());
            }
            platform.invest(user, loan, order.amount);
            if (red != null) {
                if (!"1".equals(red.redType)) {
                    platform.book(user, "红包返现", red.amount());
                }
                user.reward += red.amount();
                red.status = "1";
                red.invokeTime = Platform.now();
            }
            if (loan.surplus() < 0.005) {
                loan.status = "400";
            }
            return null;
        });

        server.on("invest.ranking.get", request -> {
            Calendar week = Calendar.getInstance();
            week.setFirstDayOfWeek(Calendar.MONDAY);
            week.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            String monday = Platform.at(week.getTimeInMillis()).substring(0, 10);
            Map<String, Double> sums = new HashMap<>();
            for (Platform.Investment investment : platform.investments) {
                if (investment.createTime.compareTo(monday) >= 0) {
                    sums.merge(investment.userId, investment.amount, Double::sum);
                }
            }
            return StubServer.reply("page", StubServer.page(ranking(platform, sums, "amount"), 1, 10));
        });

        server.on("earnings.ranking.get", request -> {
            Map<String, Double> sums = new HashMap<>();
            for (Platform.Investment investment : platform.investments) {
                for (Platform.PlanRow row : investment.plan) {
                    if ("1".equals(row.status)) {
                        sums.merge(investment.userId, row.interest, Double::sum);
                    }
                }
            }
            return StubServer.reply("page", StubServer.page(ranking(platform, sums, "accumulatedEarnings"), 1, 10));
        });
    }

    /**
     * Checks that the order can be paid now: the loan open and with room for it, the red packet
     * the user's, usable and reached, the balance enough for what is left to pay. Returns the
     * packet, or null when none is used.
     */
    private static Platform.RedPacket payable(Platform platform, Platform.InvestOrder order) throws StubServer.Fail {
        Platform.User user = platform.userById(order.userId);
        Platform.Loan loan = platform.loan(order.loanId);
        if (order.amount > loan.surplus() + 0.005) {
            throw new StubServer.Fail("投资金额不能超过剩余可投金额" + AccountCalls.round(loan.surplus()) + "元");
        }
        Platform.RedPacket red = null;
        if (!"0".equals(order.redId)) {
            for (Platform.RedPacket usable : platform.reds(user, true)) {
                if (usable.id.equals(order.redId)) {
                    red = usable;
                }
            }
            if (red == null) {
                throw new StubServer.Fail("红包不可用");
            }
            if (order.amount < Double.parseDouble(red.ruleAmount)) {
                throw new StubServer.Fail("投资金额不足" + red.ruleAmount + "元，无法使用该红包");
            }
        }
        double pay = order.amount - (red != null && "1".equals(red.redType) ? red.amount() : 0);
        if (pay > user.usable + 0.005) {
            throw new StubServer.Fail("账户余额不足，请先充值");
        }
        return red;
    }

    private static Platform.InvestOrder order(Platform platform, String orderNo) throws StubServer.Fail {
        for (Platform.InvestOrder order : platform.investOrders) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        throw new StubServer.Fail("订单不存在或已失效");
    }

    /** The invest code goes to the phone the bound card reserves, else to the registered one. */
    private static String reservedMobile(Platform.User user) {
        return user.card == null ? user.mobile : user.card.mobile;
    }

    private static Map<String, Object> orderReply(Platform.InvestOrder order, Platform.User user) {
        return StubServer.reply("rongBaoMobile", reservedMobile(user), "orderNo", order.orderNo, "redId", order.redId,
                "userContracts", order.userContracts);
    }

    /**
     * The loan's repayments on what it has raised: monthly interest with the principal in the
     * last phase (one phase for a loan in days), from its open time; a phase whose date has
     * passed is repaid.
     */
    private static List<Map<String, Object>> plan(Platform.Loan loan) throws StubServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        double raised = loan.borrowAmount - loan.surplus();
        if (raised < 0.005) {
            return rows;
        }
        int phases = loan.termUnit == 2 ? loan.debitTerm : 1;
        double interest = loan.termUnit == 2 ? raised * loan.rate / 100 / 12 : raised * loan.rate / 100 / 365 * loan.debitTerm;
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(loan.time));
        } catch (ParseException e) {
            throw new StubServer.Fail("标的时间有误");
        }
        for (int i = 1; i <= phases; i++) {
            date.add(loan.termUnit == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, loan.termUnit == 2 ? 1 : loan.debitTerm);
            String time = Platform.at(date.getTimeInMillis());
            rows.add(StubServer.reply("payAmount", AccountCalls.round(interest + (i == phases ? raised : 0)),
                    "planRepayTime", time, "status", time.compareTo(Platform.now()) < 0 ? "1" : "0"));
        }
        return rows;
    }

    /** The ten users with the largest sums, largest first, under the given key. */
    private static List<Map<String, Object>> ranking(Platform platform, Map<String, Double> sums, String key) {
        List<Map.Entry<String, Double>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> entry : entries.subList(0, Math.min(10, entries.size()))) {
            Platform.User user = platform.userById(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("secureMobile", user.secureMobile);
            row.put("realName", user.realName);
            row.put(key, String.format("%.2f", entry.getValue()));
            rows.add(row);
        }
        return rows;
    }
}
