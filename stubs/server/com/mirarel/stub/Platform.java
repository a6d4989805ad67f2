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
        transient double usable;
        transient double frozen;
        transient double reward;
        transient List<LedgerRow> ledger = new ArrayList<>();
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
    public final List<AutoInvestSetting> autoInvestLog = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** Every SMS "sent": mobile, then the code. */
    public final List<String[]> smsLog = new ArrayList<>();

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
        loan.loanDesc = title + "：借款人经营稳定，还款来源充足。";
        loan.borrowType = "资金周转";
        loan.repaySourceDesc = "经营收入";
        loan.bondingCompanyName = "安信担保";
        loan.pictures.add("loan" + loan.id + "_1");
        loan.pictures.add("loan" + loan.id + "_2");
        loans.add(loan);
    }
}
