package com.mirarel.stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Debt transfers (债权转让): the holdings a user can put on sale, a user's transfers, putting one
 * on sale (SMS-checked) and revoking it while nothing is sold, buying part of one through an
 * SMS-confirmed order (the claim and the money move), a transfer's buyers and a holding's pending
 * repayments.
 */
class TransferCalls {

    /** The seller's service fee on what is sold. */
    static final double FEE_RATE = 0.007;

    static void register(StubServer server) {
        Platform platform = server.platform;
        server.on("transfer.get", request -> StubServer.reply("transfers", transfer(platform, request.need("transfers_id"))));
        server.on("mirarel.usable.transferVo", request -> {
            Platform.User user = request.user();
            List<Platform.Transfer> rows = new ArrayList<>();
            for (Platform.Investment holding : platform.investments) {
                if (transferable(platform, user, holding)) {
                    rows.add(describe(platform, holding));
                }
            }
            return StubServer.reply("data", StubServer.page(rows, request.page(), 10));
        });
        server.on("mirarel.center.transferVo", request -> {
            Platform.User user = request.user();
            String statuses = "success".equals(request.need("type")) ? "4" : "12";
            List<Platform.Transfer> rows = new ArrayList<>();
            for (Platform.Transfer transfer : platform.transfers) {
                if (transfer.userId.equals(user.id) && statuses.contains(transfer.status)) {
                    rows.add(transfer);
                }
            }
            return StubServer.reply("data", StubServer.page(rows, request.page(), 10));
        });
        server.on("message.transfer.send", request -> {
            platform.sendSms(request.need("mobile"));
            return null;
        });
        server.on("mirarel.insert.transferVo", request -> {
            Platform.User user = platform.userByMobile(request.need("sale_user_mobile"));
            Platform.Investment holding = platform.investment(request.need("loan_invest_id"));
            if (user == null || !transferable(platform, user, holding)) {
                throw new StubServer.Fail("该债权不可转让");
            }
            platform.checkSms(user.mobile, request.get("sms_captcha"));
            Platform.Transfer transfer = describe(platform, holding);
            transfer.id = platform.newId();
            transfer.status = "1";
            transfer.createTime = Platform.now();
            transfer.userId = user.id;
            platform.transfers.add(0, transfer);
            return null;
        });
        server.on("mirarel.transfer.cancel", request -> {
            Platform.Transfer transfer = transfer(platform, request.need("transfer_id"));
            if (!"1".equals(transfer.status)) {
                throw new StubServer.Fail("该转让已有认购，不可撤销");
            }
            transfer.status = "5";
            return null;
        });
        server.on("transfer.invest.message", request -> {
            Platform.TransferOrder order = new Platform.TransferOrder();
            order.userId = request.user().id;
            order.transferId = request.need("transfers_id");
            order.amount = request.amount("amount");
            check(platform, order);
            return issue(platform, order);
        });
        server.on("transfer.invest.again", request -> {
            Platform.TransferOrder order = platform.transferOrders.remove(request.need("order_no"));
            if (order == null) {
                throw new StubServer.Fail("订单不存在");
            }
            check(platform, order);
            return issue(platform, order);
        });
        server.on("transfer.invest.confirm", request -> {
            Platform.TransferOrder order = platform.transferOrders.get(request.need("order_no"));
            if (order == null) {
                throw new StubServer.Fail("订单不存在");
            }
            platform.checkSms(platform.userById(order.userId).mobile, request.get("check_code"));
            buy(platform, order);
            platform.transferOrders.remove(order.orderNo);
            return StubServer.reply("orderNo", order.orderNo, "redId", "0", "userContracts", contract(order));
        });
        server.on("transfer.invests.search", request -> {
            String id = request.need("transfers_id");
            List<Platform.TransferInvest> rows = new ArrayList<>();
            for (Platform.TransferInvest invest : platform.transferInvests) {
                if (invest.transferId.equals(id)) {
                    rows.add(invest);
                }
            }
            return StubServer.reply("page", StubServer.page(rows, request.page(), 10));
        });
        server.on("repayment.transferList.investId", request -> {
            List<Object> rows = new ArrayList<>();
            for (Platform.PlanRow row : platform.investment(request.need("loan_invest_id")).plan) {
                if (!"1".equals(row.status) && row.principal + row.interest > 0) {
                    rows.add(StubServer.reply("phaseRepay", String.valueOf(row.phaseRepay), "repayTime", row.repayTime,
                            "amount", money(row.principal + row.interest), "status", row.status, "statusName", "待还款"));
                }
            }
            return StubServer.reply("data", rows);
        });
    }

    static Platform.Transfer transfer(Platform platform, String id) throws StubServer.Fail {
        for (Platform.Transfer transfer : platform.transfers) {
            if (transfer.id.equals(id)) {
                return transfer;
            }
        }
        throw new StubServer.Fail("转让不存在");
    }

    /** The user's holding in a repaying loan, with principal still due and not on sale. */
    static boolean transferable(Platform platform, Platform.User user, Platform.Investment holding) throws StubServer.Fail {
        if (!holding.userId.equals(user.id) || !"500".equals(platform.loan(holding.loanId).status) || principal(holding) < 0.005) {
            return false;
        }
        for (Platform.Transfer transfer : platform.transfers) {
            if (transfer.loanInvestId.equals(holding.id) && "12".contains(transfer.status)) {
                return false;
            }
        }
        return true;
    }

    static double principal(Platform.Investment holding) {
        double principal = 0;
        for (Platform.PlanRow row : holding.plan) {
            principal += "1".equals(row.status) ? 0 : row.principal;
        }
        return AccountCalls.round(principal);
    }

    /** The holding's unpaid part as a claim, at par. */
    static Platform.Transfer describe(Platform platform, Platform.Investment holding) throws StubServer.Fail {
        Platform.Loan loan = platform.loan(holding.loanId);
        Platform.Transfer transfer = new Platform.Transfer();
        transfer.transferName = loan.title;
        transfer.bondingCompanyName = loan.bondingCompanyName;
        transfer.repayTypeName = loan.repayTypeName;
        transfer.rate = loan.rate;
        transfer.baseRate = loan.baseRate;
        transfer.addRate = loan.addRate;
        transfer.loanId = loan.id;
        transfer.loanInvestId = holding.id;
        for (Platform.TransferInvest invest : platform.transferInvests) {
            if (invest.id.equals(holding.id)) {
                transfer.transferInvestId = holding.id;
            }
        }
        transfer.originAmount = money(holding.amount);
        double interest = 0;
        int phases = 0;
        for (Platform.PlanRow row : holding.plan) {
            if (!"1".equals(row.status)) {
                interest += row.interest;
                phases++;
                transfer.nextRepayTime = transfer.nextRepayTime == null ? row.repayTime : transfer.nextRepayTime;
                transfer.lastRepayTime = row.repayTime;
            }
        }
        transfer.transferAmount = principal(holding);
        transfer.surplusAmount = transfer.transferAmount;
        transfer.borrowAmount = transfer.transferAmount;
        transfer.transferRate = "100";
        transfer.transferFee = money(transfer.transferAmount * FEE_RATE);
        transfer.surplusTotalInterest = money(interest);
        transfer.surplusPhase = String.valueOf(phases);
        transfer.surplusTerm = String.valueOf(daysUntil(transfer.lastRepayTime));
        transfer.rangeDate = transfer.surplusTerm + "天";
        return transfer;
    }

    /** An order can be placed while the transfer is on sale, within what is left and the buyer's balance. */
    static void check(Platform platform, Platform.TransferOrder order) throws StubServer.Fail {
        Platform.Transfer transfer = transfer(platform, order.transferId);
        if (!"12".contains(transfer.status)) {
            throw new StubServer.Fail("该债权已停止转让");
        }
        if (order.amount <= 0 || order.amount > transfer.surplusAmount + 0.005) {
            throw new StubServer.Fail("购买金额超过剩余可购金额");
        }
        if (price(transfer, order.amount) > platform.userById(order.userId).usable + 0.005) {
            throw new StubServer.Fail("账户余额不足");
        }
    }

    /** Files the order under a new number and sends the buyer the code. */
    static Object issue(Platform platform, Platform.TransferOrder order) {
        order.orderNo = "ZQ" + platform.newId();
        platform.transferOrders.put(order.orderNo, order);
        platform.sendSms(platform.userById(order.userId).mobile);
        return StubServer.reply("orderNo", order.orderNo, "redId", "0", "userContracts", contract(order));
    }

    static String contract(Platform.TransferOrder order) {
        return "债权转让协议 " + order.orderNo;
    }

    static double price(Platform.Transfer transfer, double amount) {
        return AccountCalls.round(amount * transfer.borrowAmount / transfer.transferAmount);
    }

    /**
     * The buyer pays the price to the seller, who pays the fee; the bought share of the seller's
     * unpaid repayments becomes the buyer's holding.
     */
    static void buy(Platform platform, Platform.TransferOrder order) throws StubServer.Fail {
        check(platform, order);
        Platform.Transfer transfer = transfer(platform, order.transferId);
        Platform.User buyer = platform.userById(order.userId);
        Platform.User seller = platform.userById(transfer.userId);
        double price = price(transfer, order.amount);
        platform.book(buyer, "购买债权 " + transfer.transferName, -price);
        platform.book(seller, "债权转让 " + transfer.transferName, price);
        platform.book(seller, "转让服务费", -AccountCalls.round(order.amount * FEE_RATE));
        Platform.Investment sold = platform.investment(transfer.loanInvestId);
        double share = order.amount / principal(sold);
        Platform.Investment bought = new Platform.Investment();
        bought.id = platform.newId();
        bought.userId = buyer.id;
        bought.loanId = sold.loanId;
        bought.amount = order.amount;
        bought.createTime = Platform.now();
        for (Platform.PlanRow row : sold.plan) {
            if (!"1".equals(row.status)) {
                Platform.PlanRow part = new Platform.PlanRow();
                part.phaseRepay = row.phaseRepay;
                part.repayTime = row.repayTime;
                part.principal = AccountCalls.round(row.principal * share);
                part.interest = AccountCalls.round(row.interest * share);
                row.principal = AccountCalls.round(row.principal - part.principal);
                row.interest = AccountCalls.round(row.interest - part.interest);
                bought.plan.add(part);
            }
        }
        sold.amount = AccountCalls.round(sold.amount - order.amount);
        platform.investments.add(bought);
        transfer.surplusAmount = AccountCalls.round(transfer.surplusAmount - order.amount);
        transfer.status = transfer.surplusAmount < 0.005 ? "4" : "2";
        Platform.TransferInvest invest = new Platform.TransferInvest();
        invest.id = bought.id;
        invest.transferId = transfer.id;
        invest.amount = order.amount;
        invest.secureMobile = buyer.secureMobile;
        invest.confirmProcessTime = bought.createTime;
        platform.transferInvests.add(0, invest);
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static long daysUntil(String time) throws StubServer.Fail {
        try {
            long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis();
            return Math.max(0, (millis + 12 * 3600 * 1000L) / (24 * 3600 * 1000L));
        } catch (ParseException e) {
            throw new StubServer.Fail("还款日期有误");
        }
    }
}
