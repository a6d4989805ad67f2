package com.mirarel.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A user's investments: the holding and the finished ones, each one's repayment plan, the
 * repayment calendar, auto-invest settings with their history, the fund flow, and an
 * investment's contract page (/loan/toTradeContract).
 */
class InvestmentCalls {

    static final int PAGE_SIZE = 10;

    static void register(StubServer server) {
        Platform platform = server.platform;
        server.on("invest.mobile.start", request -> records(platform, request, false));
        server.on("invest.mobile.end", request -> records(platform, request, true));
        server.on("repayment.loan.investId", request -> {
            Platform.Investment investment = platform.investment(request.need("loan_invest_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Platform.PlanRow row : investment.plan) {
                rows.add(StubServer.reply("phaseRepay", String.valueOf(row.phaseRepay), "repayTime", row.repayTime,
                        "amount", money(row.principal + row.interest), "status", row.status,
                        "statusName", "1".equals(row.status) ? "已还款" : "待还款"));
            }
            return StubServer.reply("data", rows);
        });
        server.on("repayment.calendar.search", request -> {
            Platform.User user = request.user();
            String date = date(request.need("year"), request.need("month"), request.get("day"));
            List<Map<String, Object>> rows = new ArrayList<>();
            double sum = 0;
            for (Platform.Investment investment : platform.investments) {
                for (Platform.PlanRow row : investment.plan) {
                    if (investment.userId.equals(user.id) && row.repayTime.startsWith(date)) {
                        rows.add(StubServer.reply("planRepayTime", row.repayTime, "title", platform.loan(investment.loanId).title,
                                "phaseRepay", row.phaseRepay, "principal", row.principal, "interest", row.interest,
                                "statusName", "1".equals(row.status) ? "已还款" : "回款中"));
                        sum += row.principal + row.interest;
                    }
                }
            }
            return StubServer.reply("data", StubServer.reply("pageInfo", StubServer.page(rows, 1, Math.max(1, rows.size())),
                    "sumAmount", money(sum)));
        });
        server.on("repayment.calendar.get", request -> {
            Platform.User user = request.user();
            String year = date(request.need("year"), null, null);
            String month = date(request.need("year"), request.need("month"), null);
            Map<Integer, Integer> months = new TreeMap<>();
            Map<Integer, Integer> days = new TreeMap<>();
            for (Platform.Investment investment : platform.investments) {
                for (Platform.PlanRow row : investment.plan) {
                    if (investment.userId.equals(user.id) && row.repayTime.startsWith(year)) {
                        months.merge(Integer.parseInt(row.repayTime.substring(5, 7)), 1, Integer::sum);
                        if (row.repayTime.startsWith(month)) {
                            days.merge(Integer.parseInt(row.repayTime.substring(8, 10)), 1, Integer::sum);
                        }
                    }
                }
            }
            return StubServer.reply("data", StubServer.reply("monthList", counts(months, "month"), "dayList", counts(days, "day")));
        });
        server.on("autoInvest.initData", request -> StubServer.reply("data", autoInvest(platform, request.user())));
        server.on("autoInvest.record", request -> {
            Platform.User user = request.user();
            List<Platform.AutoInvestSetting> rows = new ArrayList<>();
            for (Platform.AutoInvestSetting setting : platform.autoInvestLog) {
                if (setting.userId.equals(user.id)) {
                    rows.add(0, setting);
                }
            }
            return StubServer.reply("data", StubServer.page(rows, request.page(), PAGE_SIZE));
        });
        server.on("autoInvestStep.user.insert", request -> {
            Platform.User user = request.user();
            Platform.AutoInvestSetting setting = new Platform.AutoInvestSetting();
            setting.id = platform.newId();
            setting.userId = user.id;
            setting.userRealName = user.realName;
            setting.createTime = Platform.now();
            setting.isAutoInvest = "1".equals(request.get("is_auto_invest")) ? "1" : "0";
            setting.termOneMonth = request.get("term_one_month");
            setting.termThreeMonth = request.get("term_three_month");
            setting.termSixMonth = request.get("term_six_month");
            setting.termTwelveMonth = request.get("term_twelve_month");
            setting.minRetentionAmount = retention(request, "min_retention_amount");
            setting.maxRetentionAmount = retention(request, "max_retention_amount");
            if ("1".equals(setting.isAutoInvest) && !("1".equals(setting.termOneMonth) || "1".equals(setting.termThreeMonth)
                    || "1".equals(setting.termSixMonth) || "1".equals(setting.termTwelveMonth))) {
                throw new StubServer.Fail("请选择项目类型");
            }
            if (setting.maxRetentionAmount > 0 && setting.minRetentionAmount > setting.maxRetentionAmount) {
                throw new StubServer.Fail("最高金额需大于最低金额");
            }
            platform.autoInvestLog.add(setting);
            user.isAutoInvest = setting.isAutoInvest;
            return null;
        });
        server.on("account.funds.get", request ->
                StubServer.reply("page", StubServer.page(request.user().ledger, request.page(), PAGE_SIZE)));
        server.context("/loan/toTradeContract", exchange -> {
            Map<String, String> query = StubServer.form(String.valueOf(exchange.getRequestURI().getRawQuery()));
            String html = null;
            try {
                synchronized (platform) {
                    Platform.Investment investment = platform.investment(query.get("loanInvestId"));
                    if (investment.loanId.equals(query.get("loanId"))) {
                        html = "<html><head><title>投资合同</title></head><body><h3>投资合同</h3><p>借款项目："
                                + MoneyCalls.escape(platform.loan(investment.loanId).title) + "</p><p>投资金额："
                                + money(investment.amount) + "元</p><p>投资日期：" + investment.createTime + "</p><p>出借人："
                                + platform.userById(investment.userId).secureMobile + "</p></body></html>";
                    }
                }
            } catch (StubServer.Fail noInvestment) {
                html = null;
            }
            StubServer.send(exchange, html == null ? 404 : 200, "text/html; charset=UTF-8",
                    (html == null ? "投资记录不存在" : html).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** The user's investments, newest first, with some phase unpaid (holding) or all repaid. */
    private static Map<String, Object> records(Platform platform, StubServer.Request request, boolean finished)
            throws StubServer.Fail {
        Platform.User user = request.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Platform.Investment investment : platform.investments) {
            if (!investment.userId.equals(user.id) || paid(investment) != finished) {
                continue;
            }
            double principal = 0, interest = 0;
            for (Platform.PlanRow row : investment.plan) {
                if (finished || !"1".equals(row.status)) {
                    principal += row.principal;
                    interest += row.interest;
                }
            }
            Platform.Loan loan = platform.loan(investment.loanId);
            List<Platform.PlanRow> plan = investment.plan;
            rows.add(0, StubServer.reply("loanInvestId", investment.id, "originalLoanId", loan.id, "title", loan.title,
                    "investTime", investment.createTime, "interestTime", investment.createTime,
                    "lastPlanRepayTime", plan.get(plan.size() - 1).repayTime, "pendPrincipal", AccountCalls.round(principal),
                    "pendInterest", AccountCalls.round(interest), "rate", loan.rate, "repayTypeName", loan.repayTypeName,
                    "investType", "0", "userId", user.id, "STATUS", finished ? "1" : "0", "statusName", finished ? "已结清" : "回款中"));
        }
        return StubServer.reply("data", StubServer.page(rows, request.page(), PAGE_SIZE));
    }

    private static boolean paid(Platform.Investment investment) {
        for (Platform.PlanRow row : investment.plan) {
            if (!"1".equals(row.status)) {
                return false;
            }
        }
        return true;
    }

    /** The user's latest settings; never set: closed, nothing chosen. */
    private static Platform.AutoInvestSetting autoInvest(Platform platform, Platform.User user) {
        Platform.AutoInvestSetting latest = new Platform.AutoInvestSetting();
        latest.userId = user.id;
        latest.isAutoInvest = "0";
        for (Platform.AutoInvestSetting setting : platform.autoInvestLog) {
            if (setting.userId.equals(user.id)) {
                latest = setting;
            }
        }
        return latest;
    }

    /** An empty amount is 0: the default (500 at least, no upper limit). */
    private static double retention(StubServer.Request request, String key) throws StubServer.Fail {
        return request.get(key) == null || request.get(key).trim().isEmpty() ? 0 : request.amount(key);
    }

    /** "yyyy", "yyyy-MM" or "yyyy-MM-dd" (day 0 or none: the month). */
    private static String date(String year, String month, String day) {
        String date = year;
        if (month != null) {
            date += String.format("-%02d", Integer.parseInt(month));
            if (day != null && Integer.parseInt(day) > 0) {
                date += String.format("-%02d", Integer.parseInt(day));
            }
        }
        return date;
    }

    private static List<Map<String, Object>> counts(Map<Integer, Integer> counts, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            list.add(StubServer.reply(key, entry.getKey(), "num", entry.getValue()));
        }
        return list;
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }
}
