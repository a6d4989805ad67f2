package com.mirarel.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's account: the profile (balances, what investments will still pay, earnings).
 */
class AccountCalls {

    static void register(StubServer server) {
        server.on("account.profile.get", request -> {
            Platform.User user = request.user();
            return StubServer.reply("profileVo", profile(server.platform, user));
        });
    }

    static Map<String, Object> profile(Platform platform, Platform.User user) {
        double duePrincipal = 0, dueInterest = 0, earned = 0, tender = 0;
        for (Platform.Investment investment : platform.investments) {
            if (!investment.userId.equals(user.id)) {
                continue;
            }
            tender += investment.amount;
            for (Platform.PlanRow row : investment.plan) {
                if ("1".equals(row.status)) {
                    earned += row.interest;
                } else {
                    duePrincipal += row.principal;
                    dueInterest += row.interest;
                }
            }
        }
        Map<String, Object> profile = new HashMap<>();
        profile.put("usableAmount", user.usable);
        profile.put("duePrincipal", round(duePrincipal));
        profile.put("dueInterest", round(dueInterest));
        profile.put("accumulatedEarnings", round(earned));
        profile.put("reward", user.reward);
        profile.put("tenderAmount", round(tender));
        profile.put("totalAssets", round(user.usable + user.frozen + duePrincipal + dueInterest));
        profile.put("userRiskDegree", "稳健型");
        profile.put("redPacketTotalNum", platform.reds(user, true).size());
        return profile;
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }
}
