package com.mirarel.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Money: real names, bank cards with the banks' limits and the card's branch, recharges and
 * withdrawals on the balance (confirmed by SMS), unbinding a card or applying to unbind it with
 * uploaded files (/upload), and the depository's pages (/depository/SERVICE), which show the form
 * posted to them.
 */
class MoneyCalls {

    /** Code, name, short name, single limit, daily limit. */
    static final String[][] BANKS = {
            {"ICBC", "中国工商银行", "工商银行", "50000", "50000"},
            {"ABC", "中国农业银行", "农业银行", "20000", "50000"},
            {"BOC", "中国银行", "中国银行", "50000", "200000"},
            {"CCB", "中国建设银行", "建设银行", "50000", "100000"},
            {"BCOM", "交通银行", "交通银行", "20000", "50000"},
            {"CMB", "招商银行", "招商银行", "50000", "50000"},
    };

    static void register(StubServer server) {
        Platform platform = server.platform;
        Platform.WithdrawWindow quick = new Platform.WithdrawWindow();
        quick.startTime = "09:00";
        quick.endTime = "17:00";
        quick.baseCharge = 2;
        quick.rate = 0.001;
        platform.quickWindows.add(quick);

        server.on("mirarel.banks.select", request -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            for (String[] bank : BANKS) {
                banks.add(StubServer.reply("bankCode", bank[0], "bankName", bank[1], "bankShortName", bank[2],
                        "singleLimit", bank[3], "dailyLimit", bank[4], "isEnable", "1", "isMaintenance", "0",
                        "pcLogoSmall", server.image("bank_" + bank[0]), "phoneLogoSmall", server.image("bank_" + bank[0])));
            }
            return StubServer.reply("data", banks);
        });

        server.on("mirarel.user.auth", request -> {
            Platform.User user = request.user();
            String identity = request.need("user_identity");
            if (!identity.matches("\\d{17}[\\dXx]")) {
                throw new StubServer.Fail("身份证号格式不正确");
            }
            if (user.card != null && !identity.equals(user.identity)) {
                throw new StubServer.Fail("已绑定银行卡，实名信息不能修改");
            }
            user.realName = request.need("user_name");
            user.identity = identity;
            return null;
        });

        // A recharge with the bound card, or the first one, which binds the card it names.
        server.on("deposit.sms", request -> {
            Platform.User user = request.user();
            Platform.Recharge recharge = new Platform.Recharge();
            recharge.amount = request.amount("amount");
            recharge.card = user.card;
            String mobile = request.need("mobile");
            if (recharge.card == null) {
                if (request.get("bank_name") == null) {
                    throw new StubServer.Fail("11", "未绑定银行卡");
                }
                if (user.realName == null) {
                    throw new StubServer.Fail("请先实名认证");
                }
                recharge.card = new Platform.Card();
                recharge.card.bankName = request.need("bank_name");
                recharge.card.bankCode = bank(recharge.card.bankName)[0];
                recharge.card.cardNo = request.need("bank_card_no");
                recharge.card.mobile = mobile;
            } else if (request.get("bank_card_no") != null && !recharge.card.cardNo.equals(request.get("bank_card_no"))) {
                throw new StubServer.Fail("不是绑定的银行卡");
            } else if (!recharge.card.mobile.equals(mobile)) {
                throw new StubServer.Fail("14", "手机号与银行预留手机号不一致");
            }
            if (recharge.amount <= 0) {
                throw new StubServer.Fail("充值金额不正确");
            }
            if (recharge.amount > Double.parseDouble(bank(recharge.card.bankName)[3])) {
                throw new StubServer.Fail("12", "超出银行卡单笔限额");
            }
            platform.recharges.put(user.id, recharge);
            platform.sendSms(mobile);
            return null;
        });

        server.on("deposit.confirm", request -> {
            Platform.User user = request.user();
            Platform.Recharge recharge = platform.recharges.get(user.id);
            if (recharge == null) {
                throw new StubServer.Fail("没有待确认的充值");
            }
            try {
                platform.checkSms(recharge.card.mobile, request.get("vCode"));
            } catch (StubServer.Fail fail) {
                throw new StubServer.Fail("13", fail.getMessage());
            }
            platform.recharges.remove(user.id);
            user.card = recharge.card;
            platform.book(user, "充值", recharge.amount);
            return null;
        });

        server.on("common.bind.bank", request -> {
            Platform.User user = request.user();
            if (user.realName == null) {
                throw new StubServer.Fail("请先实名认证");
            }
            if (user.card != null) {
                throw new StubServer.Fail("已绑定银行卡，请先解绑");
            }
            Platform.Card card = new Platform.Card();
            card.bankName = request.need("bank_name");
            card.bankCode = request.need("bank_code");
            card.cardNo = request.need("bank_card_id");
            card.mobile = request.need("mobile");
            card.province = request.need("province");
            card.city = request.need("city");
            card.branch = request.need("branch_name");
            user.card = card;
            return null;
        });

        server.on("info.account.get", request -> {
            Platform.User user = request.user();
            Map<String, Object> info = StubServer.reply("realName", user.realName, "identity", user.identity,
                    "isBind", user.card == null ? "0" : "1");
            if (user.card != null) {
                info.put("bankShortName", bank(user.card.bankName)[2]);
                info.put("bankSecurityCardNo", last4(user.card.cardNo));
                info.put("bankReservedMobile", user.card.mobile);
                info.put("pcLogoSmall", server.image("bank_" + user.card.bankCode));
            }
            return StubServer.reply("bindBankInfo", info);
        });

        server.on("deposit.balance.imformation", request -> {
            Platform.User user = request.user();
            Platform.Card card = user.card;
            return StubServer.reply("usableAmount", String.valueOf(user.usable), "realName", user.realName,
                    "completeBankCard", card == null ? null : card.cardNo, "isAgentPerson", "0",
                    "isWeekday", Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 > 1 ? "1" : "0",
                    "repayBankCardInfo", card == null ? null : StubServer.reply("bankName", card.bankName,
                            "bankCode", card.bankCode, "bankCardNo", card.cardNo, "bankSecurityCardNo", last4(card.cardNo),
                            "bankReservedMobile", card.mobile, "bankProvince", card.province, "bankCity", card.city,
                            "bankSubBranch", card.branch, "singleQuotaLimit", bank(card.bankName)[3],
                            "singleDayLimit", bank(card.bankName)[4], "bankCardIcon", server.image("bank_" + card.bankCode),
                            "smallBankCardIcon", server.image("bank_" + card.bankCode)),
                    "withdrawTimeVos", platform.quickWindows,
                    "withdrawTimeVo", StubServer.reply("baseCharge", platform.withdrawFee, "rate", 0));
        });

        server.on("modify.bind.bankcard", request -> {
            Platform.Card card = card(request.user());
            card.province = request.need("province");
            card.city = request.need("city");
            card.branch = request.need("branch");
            return null;
        });

        // Refused while money, investments or unwithdrawn recharges remain: then the refusal's
        // message is the id of an application to unbind with documents.
        server.on("bank.card.unbind", request -> {
            Platform.User user = request.user();
            card(user);
            double recharged = 0, withdrawn = 0;
            for (Platform.LedgerRow row : user.ledger) {
                recharged += "充值".equals(row.flowTypeName) ? row.cashIncome : 0;
                withdrawn += row.flowTypeName.startsWith("提现") ? row.cashOutlay : 0;
            }
            if (user.usable > 0 || user.frozen > 0 || repaying(platform, user) || withdrawn < recharged - 0.005) {
                for (Platform.CardChange change : platform.cardChanges) {
                    if (change.userId.equals(user.id) && "0".equals(change.status)) {
                        throw new StubServer.Fail(change.id);
                    }
                }
                Platform.CardChange change = new Platform.CardChange();
                change.id = platform.newId();
                change.userId = user.id;
                platform.cardChanges.add(change);
                throw new StubServer.Fail(change.id);
            }
            user.card = null;
            return null;
        });

        server.on("mirarel.bankCardChangePicture.insert", request -> {
            Platform.User user = request.user();
            String id = request.need("bank_card_change_info_id");
            for (Platform.CardChange change : platform.cardChanges) {
                if (change.id.equals(id) && change.userId.equals(user.id)) {
                    String files = request.need("bank_files") + "," + request.need("declaration_files") + ","
                            + request.need("man_files");
                    for (String file : files.split(",")) {
                        if (!platform.uploads.containsKey(file)) {
                            throw new StubServer.Fail("文件未上传：" + file);
                        }
                    }
                    change.bankFiles = request.get("bank_files");
                    change.declarationFiles = request.get("declaration_files");
                    change.manFiles = request.get("man_files");
                    change.status = "1";
                    return null;
                }
            }
            throw new StubServer.Fail("解绑申请不存在");
        });

        // Without a code it checks the withdrawal and sends the code; with it, withdraws.
        server.on("account.auto.withdraw", request -> {
            Platform.User user = request.user();
            card(user);
            double amount = request.amount("amount");
            double fee = platform.withdrawFee;
            if ("quick".equals(request.get("withdrawType"))) {
                Platform.WithdrawWindow window = quickWindowNow(platform);
                if (window == null) {
                    throw new StubServer.Fail("当前时段快速提现不可用");
                }
                fee = Math.max(window.baseCharge, Math.round(amount * window.rate * 100) / 100.0);
            }
            if (amount <= 0) {
                throw new StubServer.Fail("提现金额不正确");
            }
            if (amount + fee > user.usable + 0.005) {
                throw new StubServer.Fail("可用余额不足以支付提现金额及手续费");
            }
            if (request.get("vCode") == null) {
                platform.sendSms(user.mobile);
                return null;
            }
            platform.checkSms(user.mobile, request.get("vCode"));
            platform.book(user, "提现", -amount);
            platform.book(user, "提现手续费", -fee);
            return null;
        });

        // The forms of the depository's pages, signed here (the client never checks the sign).
        server.on("mirarel.user.accountSeting", request -> {
            Platform.User user = request.user();
            String reqData = new Gson().toJson(StubServer.reply("userId", user.id, "mobile", user.mobile));
            // The sign is the hexadecimal String.hashCode of the service name followed by reqData,
            // at most eight hex digits, and not the 32-digit MD5 digest that signType "MD5" names;
            // mobileSign below is made the same way.
            String sign = Integer.toHexString(("findTradePassword" + reqData).hashCode());
            return StubServer.reply("partner", "mirarel", "signType", "MD5", "sign", sign,
                    "reqUrl", server.baseUrl() + "/depository/findTradePassword",
                    "findTradePasswordRequest", StubServer.reply("version", "1.0", "service", "findTradePassword",
                            "reqData", reqData, "signType", "MD5", "reqUrl", server.baseUrl() + "/depository/findTradePassword"),
                    "mobileModifyRequest", StubServer.reply("version", "1.0", "service", "mobileModify", "reqData", reqData),
                    "mobileReqUrl", server.baseUrl() + "/depository/mobileModify",
                    "mobileSign", Integer.toHexString(("mobileModify" + reqData).hashCode()),
                    "isAuth", user.realName == null ? "0" : "1", "bankNo", user.card == null ? null : user.card.cardNo);
        });

        server.context("/depository/", exchange -> {
            StringBuilder html = new StringBuilder("<html><head><title>存管银行</title></head><body><h3>")
                    .append(exchange.getRequestURI().getPath().substring("/depository/".length())).append("</h3><dl>");
            for (Map.Entry<String, String> field : StubServer.form(StubServer.read(exchange.getRequestBody())).entrySet()) {
                html.append("<dt>").append(escape(field.getKey())).append("</dt><dd>").append(escape(field.getValue())).append("</dd>");
            }
            StubServer.send(exchange, 200, "text/html; charset=UTF-8",
                    html.append("</dl></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        server.context("/upload", exchange -> upload(server, exchange));

        server.page("find_trade_password.html", "<html><head><title>找回交易密码</title></head><body>"
                + "<h3>找回交易密码</h3><ol><li>进入账户安全，点击交易密码</li><li>在存管银行页面验证银行卡及预留手机号</li>"
                + "<li>设置新的交易密码</li></ol></body></html>");
    }

    /** A POST stores the file under upload/; a GET of that path serves it. */
    private static void upload(StubServer server, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] file = server.platform.uploads.get(path);
            StubServer.send(exchange, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
            return;
        }
        long start = System.currentTimeMillis();
        String name = StubServer.form(exchange.getRequestURI().getRawQuery()).get("fileName");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String saveName;
        synchronized (server.platform) {
            saveName = server.platform.newId() + "_" + name;
            server.platform.uploads.put("upload/" + saveName, bytes.toByteArray());
        }
        String reply = new Gson().toJson(StubServer.reply("state", "success", "saveName", saveName,
                "diskPath", "upload/" + saveName, "httpPath", server.baseUrl() + "/upload/" + saveName,
                "realFileName", name, "runTime", String.valueOf((System.currentTimeMillis() - start) / 1000.0)));
        StubServer.send(exchange, 200, "application/json; charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    static String[] bank(String name) throws StubServer.Fail {
        for (String[] bank : BANKS) {
            if (bank[1].equals(name)) {
                return bank;
            }
        }
        throw new StubServer.Fail("不支持的银行：" + name);
    }

    static Platform.Card card(Platform.User user) throws StubServer.Fail {
        if (user.card == null) {
            throw new StubServer.Fail("请先绑定银行卡");
        }
        return user.card;
    }

    static boolean repaying(Platform platform, Platform.User user) {
        for (Platform.Investment investment : platform.investments) {
            for (Platform.PlanRow row : investment.plan) {
                if (investment.userId.equals(user.id) && "0".equals(row.status)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Platform.WithdrawWindow quickWindowNow(Platform platform) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        for (Platform.WithdrawWindow window : platform.quickWindows) {
            if (now.compareTo(window.startTime) >= 0 && now.compareTo(window.endTime) < 0) {
                return window;
            }
        }
        return null;
    }

    static String last4(String cardNo) {
        return cardNo.substring(cardNo.length() - 4);
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
