package com.mirarel.stub;

/**
 * Sign-up and sign-in: SMS codes per mobile, the register check, registering (with an optional
 * referral code), login by SMS code or password, setting the login password. Replies carry the
 * user; the password stays here.
 */
class UserCalls {

    static void register(StubServer server) {
        Platform platform = server.platform;
        server.on("sms.send", request -> {
            platform.sendSms(request.need("mobile"));
            return null;
        });
        server.on("user.register.check", request ->
                StubServer.reply("registered", platform.userByMobile(request.need("mobile")) != null));
        server.on("mirarel.user.register", request -> {
            String mobile = request.need("mobile");
            if (platform.userByMobile(mobile) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            String referee = request.get("referee_code");
            boolean referred = referee != null && !referee.trim().isEmpty();
            if (referred && byRefereeCode(platform, referee.trim()) == null) {
                throw new StubServer.Fail("推荐码不存在");
            }
            platform.checkSms(mobile, request.get("vcode"));
            Platform.User user = platform.addUser(mobile, null);
            if (referred) {
                user.fereeCode = referee.trim();
            }
            return StubServer.reply("user", user);
        });
        server.on("user.login.sms", request -> {
            Platform.User user = registered(platform, request.need("mobile"));
            platform.checkSms(user.mobile, request.get("vcode"));
            return StubServer.reply("user", user);
        });
        server.on("user.login", request -> {
            Platform.User user = registered(platform, request.need("mobile"));
            if (user.password == null) {
                throw new StubServer.Fail("尚未设置登录密码，请使用验证码登录");
            }
            if (!user.password.equals(request.get("password"))) {
                throw new StubServer.Fail("登录密码错误");
            }
            return StubServer.reply("user", user);
        });
        server.on("user.setpwd", request -> {
            request.user().password = request.need("password");
            return null;
        });
    }

    private static Platform.User registered(Platform platform, String mobile) throws StubServer.Fail {
        Platform.User user = platform.userByMobile(mobile);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        return user;
    }

    private static Platform.User byRefereeCode(Platform platform, String code) {
        for (Platform.User user : platform.users) {
            if (code.equals(user.refereeCode)) {
                return user;
            }
        }
        return null;
    }
}
