package com.mirarel.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's state, in memory: users with their accounts and ledgers, the SMS codes it
 * "sent", loans and the investments in them with their repayment plans, red packets, bank cards,
 * and what the screens show (banners, splash, pop-up). JSON keys are the field names; transient
 * fields stay on the server.
 */
public class Platform {

    public static class User {
        public String id;
        public String mobile;
        public String secureMobile;
        public String realName;
        public String identity;
        public String refereeCode;
        public String fereeCode;
        public String registerTime;
        public String isAutoInvest = "0";
        transient String password;
        /** Usable balance and what investments hold of it. */
        public transient double usable;
        transient double frozen;
        transient double reward;
        transient List<LedgerRow> ledger = new ArrayList<>();
        public transient Card card;
    }

    /** One row of a user's fund flow. */
    public static class LedgerRow {
        public String flowTypeName;
        public double cashIncome;
        public double cashOutlay;
        public double balance;
        public String createTime;
    }

    public static class Loan {
        public String id;
        public String title;
        public String status;
        public double baseRate;
        public double addRate;
        public double rate;
        public int debitTerm;
        public int termUnit;
        public double borrowAmount;
        public String surplusAmount;
        public double startAmount;
        public double increaseAmount;
        public String repayTypeName;
        public String loanType;
        public String time;
        public String loanDesc;
        public String borrowType;
        public String repaySourceDesc;
        public String bondingCompanyName;
        transient List<String> pictures = new ArrayList<>();
        public String interestTime = "满标次日起息";
        public String borrowPersonRealName = "王**";
        public String investRequirement = "100元起投，按100元递增";
        public String capitalSituation = "借款人资产状况良好，无逾期记录";
        public String investmentCutoff;

        public double surplus() {
            return Double.parseDouble(surplusAmount);
        }
    }

    /** A user's investment in a loan, with its repayment plan. */
    public static class Investment {
        public String id;
        public String userId;
        public String loanId;
        public double amount;
        public String createTime;
        public transient List<PlanRow> plan = new ArrayList<>();
    }

    /** One phase of an investment's repayments; status "1" repaid. */
    public static class PlanRow {
        public int phaseRepay;
        public String repayTime;
        public double principal;
        public double interest;
        public String status = "0";
    }

    /** A user's bound bank card: its bank, number, reserved mobile and branch. */
    public static class Card {
        public String bankCode;
        public String bankName;
        public String cardNo;
        public String mobile;
        public String province;
        public String city;
        public String branch;
    }

    /** A recharge waiting for its SMS code; it binds its card when the user has none. */
    public static class Recharge {
        public double amount;
        public Card card;
    }

    /** An application to unbind a card with documents: status "0" waiting for them, "1" in review. */
    public static class CardChange {
        public String id;
        public String userId;
        public String status = "0";
        public String bankFiles;
        public String declarationFiles;
        public String manFiles;
    }

    /** A window of the day ("HH:mm") when quick withdrawal is open; its fee is a rate of the amount, at least baseCharge. */
    public static class WithdrawWindow {
        public String startTime;
        public String endTime;
        public double baseCharge;
        public double rate;
    }

    /**
     * A holding's unpaid principal on sale (债权转让), at its price (borrowAmount); status "1" on
     * sale, "2" partly sold, "4" sold, "5" revoked.
     */
    public static class Transfer {
        public String id;
        public String transferName;
        public String bondingCompanyName;
        public double transferAmount;
        public double surplusAmount;
        public double borrowAmount;
        public String surplusTerm;
        public String surplusPhase;
        public String repayTypeName;
        public String originAmount;
        public String transferRate;
        public String transferFee;
        public String surplusTotalInterest;
        public String nextRepayTime;
        public String lastRepayTime;
        public String loanId;
        public String loanInvestId;
        public String transferInvestId;
        public double rate;
        public double baseRate;
        public double addRate;
        public String rangeDate;
        public String status;
        public String createTime;
        /** The seller. */
        transient String userId;
    }

    /** One purchase of part of a transfer; the buyer's new holding has the same id. */
    public static class TransferInvest {
        public String id;
        public double amount;
        public String secureMobile;
        public String confirmProcessTime;
        transient String transferId;
    }

    /** A purchase waiting for the buyer's SMS code. */
    public static class TransferOrder {
        String orderNo;
        String transferId;
        String userId;
        double amount;
    }

    /** The one receiving address of a user. */
    public static class Address {
        public String userName;
        public String mobile;
        public String localArea;
        public String detailedAddress;
    }

    /** An application to change the registered ("register") or the investment ("invest") phone. */
    public static class PhoneChange {
        public String id;
        public String userId;
        public String kind;
        public String newMobile;
        /** How it is checked: "1" SMS and the ID number, "2" SMS, "3" pictures reviewed by staff. */
        public String checkType;
        /** "0" open, "1" done, "2" pictures waiting for review. */
        public String status = "0";
        public final List<String> files = new ArrayList<>();
    }

    /** A share the app reported. */
    public static class Share {
        public String userId;
        public String shareType;
        public String isSuccess;
        public String shareLink;
        public String shareTitle;
    }

    /**
     * A user's red packet: type "1" deducts from the payment, "2" pays back after it; status "0"
     * usable, "1" used, "2" expired.
     */
    public static class RedPacket {
        public String id;
        public String userId;
        public String redName;
        public String redType;
        public String redAmount;
        public String ruleAmount;
        public String redDesc;
        public String activityName;
        public String status = "0";
        public String useStartDate;
        public String useEndDate;
        public String createTime;
        public String invokeTime;

        public double amount() {
            return Double.parseDouble(redAmount);
        }
    }

    /** An investment waiting for its SMS code; redId "0" when no red packet is used. */
    public static class InvestOrder {
        public String orderNo;
        public String userId;
        public String loanId;
        public double amount;
        public String redId;
        public String userContracts;
    }

    /** A user's auto-invest settings as set at createTime; the latest is in force. */
    public static class AutoInvestSetting {
        public String id;
        public String userId;
        public String userRealName;
        public String createTime;
        public String isAutoInvest;
        public String termOneMonth;
        public String termThreeMonth;
        public String termSixMonth;
        public String termTwelveMonth;
        public double minRetentionAmount;
        public double maxRetentionAmount;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Loan> loans = new ArrayList<>();
    public final List<Investment> investments = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<TransferInvest> transferInvests = new ArrayList<>();
    public final Map<String, TransferOrder> transferOrders = new HashMap<>();
    public final List<AutoInvestSetting> autoInvestLog = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** What the start screens show: the splash picture, the home pop-up, the day the platform opened. */
    public String splashImage = "splash";
    public final Map<String, Object> homePopup = new HashMap<>();
    public String launchDate = "2015-06-01";
    /** Every SMS "sent": mobile, then the code. */
    public final List<String[]> smsLog = new ArrayList<>();
    /** Recharges waiting for their code, by user id; card-unbind applications; uploaded files by path. */
    public final Map<String, Recharge> recharges = new HashMap<>();
    public final List<CardChange> cardChanges = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The normal withdrawal's flat fee, and the windows of quick withdrawal. */
    public double withdrawFee = 2;
    public final List<WithdrawWindow> quickWindows = new ArrayList<>();
    /** Receiving addresses by user id. */
    public final Map<String, Address> addresses = new HashMap<>();
    public final List<PhoneChange> phoneChanges = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    public final List<RedPacket> reds = new ArrayList<>();
    public final List<InvestOrder> investOrders = new ArrayList<>();

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    public Platform() {
        seed();
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public User userById(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public Loan loan(String id) throws StubServer.Fail {
        for (Loan loan : loans) {
            if (loan.id.equals(id)) {
                return loan;
            }
        }
        throw new StubServer.Fail("标的不存在");
    }

    public Investment investment(String id) throws StubServer.Fail {
        for (Investment investment : investments) {
            if (investment.id.equals(id)) {
                return investment;
            }
        }
        throw new StubServer.Fail("投资记录不存在");
    }

    /** Creates a user; tests and the start command use it as registration does. */
    public User addUser(String mobile, String password) {
        User user = new User();
        user.id = newId();
        user.mobile = mobile;
        user.secureMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        user.password = password;
        user.refereeCode = "R" + user.id;
        user.registerTime = now();
        users.add(user);
        return user;
    }

    /** "Sends" a code to the mobile: logs it and keeps it for {@link #checkSms}. */
    public String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsLog.add(new String[]{mobile, code});
        System.out.println("[stand-in] SMS to " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile, for tests. */
    public String lastSms(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Takes the code once; a wrong or missing code fails. */
    public void checkSms(String mobile, String code) throws StubServer.Fail {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new StubServer.Fail("短信验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** Moves money into (positive) or out of (negative) the usable balance, with a ledger row. */
    public void book(User user, String typeName, double amount) throws StubServer.Fail {
        if (user.usable + amount < -0.005) {
            throw new StubServer.Fail("账户余额不足");
        }
        user.usable = Math.round((user.usable + amount) * 100) / 100.0;
        LedgerRow row = new LedgerRow();
        row.flowTypeName = typeName;
        row.cashIncome = Math.max(amount, 0);
        row.cashOutlay = Math.max(-amount, 0);
        row.balance = user.usable;
        row.createTime = now();
        user.ledger.add(0, row);
    }

    /**
     * Invests amount of the user's usable balance in the loan: the loan's remaining amount falls,
     * and the investment gets a plan of monthly interest with the principal in the last phase
     * (a loan in days has one phase).
     */
    public Investment invest(User user, Loan loan, double amount) throws StubServer.Fail {
        if (amount > loan.surplus() + 0.005) {
            throw new StubServer.Fail("投资金额超过剩余可投金额");
        }
        book(user, "投资" + loan.title, -amount);
        loan.surplusAmount = String.valueOf(loan.surplus() - amount);
        Investment investment = new Investment();
        investment.id = newId();
        investment.userId = user.id;
        investment.loanId = loan.id;
        investment.amount = amount;
        investment.createTime = now();
        int phases = loan.termUnit == 2 ? loan.debitTerm : 1;
        double interest = loan.termUnit == 2 ? amount * loan.rate / 100 / 12
                : amount * loan.rate / 100 / 365 * loan.debitTerm;
        java.util.Calendar date = java.util.Calendar.getInstance();
        for (int i = 1; i <= phases; i++) {
            if (loan.termUnit == 2) {
                date.add(java.util.Calendar.MONTH, 1);
            } else {
                date.add(java.util.Calendar.DAY_OF_MONTH, loan.debitTerm);
            }
            PlanRow row = new PlanRow();
            row.phaseRepay = i;
            row.repayTime = at(date.getTimeInMillis());
            row.interest = Math.round(interest * 100) / 100.0;
            row.principal = i == phases ? amount : 0;
            investment.plan.add(row);
        }
        investments.add(investment);
        return investment;
    }

    /** Gives the user a red packet of amount for an investment of at least rule, valid for days. */
    public RedPacket addRed(User user, String name, String type, double amount, double rule, int days) {
        RedPacket red = new RedPacket();
        red.id = newId();
        red.userId = user.id;
        red.redName = name;
        red.redType = type;
        red.redAmount = String.format("%.2f", amount);
        red.ruleAmount = String.format("%.2f", rule);
        red.redDesc = "单笔投资满" + String.format("%.0f", rule) + "元可用";
        red.activityName = name;
        red.createTime = now();
        red.useStartDate = red.createTime;
        red.useEndDate = at(System.currentTimeMillis() + days * 24L * 3600 * 1000);
        reds.add(red);
        return red;
    }

    /** The user's red packets, usable or not, newest first; those past their end date turn expired. */
    public List<RedPacket> reds(User user, boolean usable) {
        List<RedPacket> list = new ArrayList<>();
        for (RedPacket red : reds) {
            if ("0".equals(red.status) && red.useEndDate.compareTo(now()) < 0) {
                red.status = "2";
            }
            if (red.userId.equals(user.id) && "0".equals(red.status) == usable) {
                list.add(0, red);
            }
        }
        return list;
    }

    private void seed() {
        long day = 24L * 3600 * 1000;
        addLoan("车贷宝 A001", "300", 9.5, 1.0, 3, 2, 200000, 120000, System.currentTimeMillis() - day);
        addLoan("房贷通 B002", "301", 10.0, 0, 6, 2, 500000, 500000, System.currentTimeMillis() + day);
        addLoan("经营贷 C003", "300", 11.0, 0.5, 12, 2, 1500000, 800000, System.currentTimeMillis() - 2 * day);
        addLoan("消费贷 D004", "400", 8.0, 0, 1, 2, 100000, 0, System.currentTimeMillis() - 5 * day);
        addLoan("周转贷 E005", "500", 12.0, 0, 30, 1, 300000, 0, System.currentTimeMillis() - 20 * day);
        addLoan("企业贷 F006", "600", 9.0, 0, 3, 2, 400000, 0, System.currentTimeMillis() - 120 * day);
        for (int i = 1; i <= 3; i++) {
            Map<String, Object> banner = new HashMap<>();
            banner.put("id", String.valueOf(i));
            banner.put("title", "活动" + i);
            banner.put("link", "/pages/banner" + i + ".html");
            banner.put("remark", "活动" + i + ";邀请好友一起投资");
            banner.put("imgUrl", "banner" + i);
            banners.add(banner);
        }
        homePopup.put("id", "1");
        homePopup.put("imgUrl", "popup1");
        homePopup.put("link", "/pages/popup1.html");
    }

    private void addLoan(String title, String status, double baseRate, double addRate, int term, int termUnit,
                         double borrowAmount, double surplus, long openTime) {
        Loan loan = new Loan();
        loan.id = newId();
        loan.title = title;
        loan.status = status;
        loan.baseRate = baseRate;
        loan.addRate = addRate;
        loan.rate = baseRate + addRate;
        loan.debitTerm = term;
        loan.termUnit = termUnit;
        loan.borrowAmount = borrowAmount;
        loan.surplusAmount = String.valueOf(surplus);
        loan.startAmount = 100;
        loan.increaseAmount = 100;
        loan.repayTypeName = "按月付息，到期还本";
        loan.loanType = "PT";
        loan.time = at(openTime);
        loan.investmentCutoff = at(openTime + 7 * 24L * 3600 * 1000);
        loan.loanDesc = title + "：借款人经营稳定，还款来源充足。";
        loan.borrowType = "资金周转";
        loan.repaySourceDesc = "经营收入";
        loan.bondingCompanyName = "安信担保";
        loan.pictures.add("loan" + loan.id + "_1");
        loan.pictures.add("loan" + loan.id + "_2");
        loans.add(loan);
    }
}
