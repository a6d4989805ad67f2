package com.mirarel.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls of the account hub: changes of the registered and the investment phone, the
 * receiving address, invited friends, share links and share reports; and the web pages the
 * app's web screens open (the activity page calls the app through its bridge).
 */
class HubCalls {

    /** What each kind of share shows: the page, its title, a line of text, the picture's name. */
    private static final Map<String, String[]> SHARES = new HashMap<>();

    static {
        SHARES.put("invite", new String[]{"invite.html", "邀请您一起投资", "注册即送红包，稳健收益看得见", "share_invite"});
        SHARES.put("activity", new String[]{"activity.html", "平台活动", "邀请好友一起投资，共享收益", "share_activity"});
    }

    static void register(StubServer server) {
        Platform platform = server.platform;

        server.on("mirarel.consigneeaddress.get", request ->
                StubServer.reply("consigneeAddress", platform.addresses.get(request.user().id)));
        server.on("mirarel.user.setaddress", request -> {
            Platform.User user = request.user();
            Platform.Address address = new Platform.Address();
            address.userName = request.need("userName");
            address.mobile = request.need("mobile");
            address.localArea = request.need("localArea");
            address.detailedAddress = request.need("detailedAddress");
            platform.addresses.put(user.id, address);
            return null;
        });
        server.on("mirarel.consigneeaddress.delete", request -> {
            if (platform.addresses.remove(request.user().id) == null) {
                throw new StubServer.Fail("您还没有收货地址");
            }
            return null;
        });

        server.on("invite.friends.select", request -> {
            Platform.User user = request.user();
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Platform.User friend : platform.users) {
                if (user.refereeCode.equals(friend.fereeCode)) {
                    friends.add(StubServer.reply("registerTime", friend.registerTime, "realName", friend.realName,
                            "friendsSecureMobile", friend.secureMobile));
                }
            }
            return StubServer.reply("inviteFriendsVos", StubServer.page(friends, request.page(), 10));
        });

        server.on("share.links.get", request -> {
            String[] share = SHARES.get(request.need("share_type"));
            if (share == null) {
                throw new StubServer.Fail("暂无分享内容");
            }
            return StubServer.reply("shareLinks", StubServer.reply("link", server.baseUrl() + "/pages/" + share[0],
                    "title", share[1], "description", share[2], "picture", server.image(share[3])));
        });
        server.on("mirarel.wxshare.insert", request -> {
            Platform.Share share = new Platform.Share();
            share.userId = request.get("userId");
            share.shareType = request.need("shareType");
            share.isSuccess = request.need("isSuccess");
            share.shareLink = request.need("shareLink");
            share.shareTitle = request.get("shareTitle");
            platform.shares.add(share);
            return null;
        });

        server.on("mirarel.registerTelephoneChange.insert", request -> {
            Platform.User user = request.user();
            String mobile = request.need("newMobile");
            if (platform.userByMobile(mobile) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            Platform.PhoneChange change = change(platform, user, "register");
            change.newMobile = mobile;
            change.checkType = user.realName == null || user.realName.isEmpty() ? "2"
                    : holdsMoney(platform, user) ? "3" : "1";
            return StubServer.reply("changeId", change.id, "checkType", change.checkType);
        });
        server.on("mirarel.registerTelephoneChange.sms", request -> {
            request.user();
            platform.sendSms(request.need("newMobile"));
            return null;
        });
        server.on("mirarel.registerTelephoneChange.realName", request -> {
            Platform.PhoneChange change = application(platform, request, "changeId", "1");
            String identity = request.need("identity");
            Platform.User user = platform.userById(change.userId);
            if (identity.length() != 6 || user.identity == null || !user.identity.endsWith(identity)) {
                throw new StubServer.Fail("身份证号后六位不正确");
            }
            changeMobile(platform, request, change);
            return null;
        });
        server.on("mirarel.registerTelephoneChange.noRealName", request -> {
            changeMobile(platform, request, application(platform, request, "changeId", "2"));
            return null;
        });

        server.on("mirarel.registerTelephoneChangePicture.insert", request -> {
            Platform.PhoneChange change = application(platform, request, "register_telephone_change_info_id", "3");
            files(platform, change, request.need("telephone_files"));
            return null;
        });

        server.on("mirarel.investTelephoneChange.insert", request -> {
            Platform.User user = request.user();
            MoneyCalls.card(user);
            return StubServer.reply("changeId", change(platform, user, "invest").id);
        });
        server.on("mirarel.investTelephoneChangePicture.insert", request -> {
            Platform.PhoneChange change = application(platform, request, "invest_telephone_change_info_id", null);
            files(platform, change, request.need("identity_files") + "," + request.need("declaration_files")
                    + "," + request.need("man_files"));
            return null;
        });

        server.page("invite.html", "<html><head><title>邀请好友</title></head><body><h3>邀请您一起投资</h3>"
                + "<p>注册即送红包</p></body></html>");
        server.page("activity.html", "<html><head><title>平台活动</title>"
                + "<script>function app(action, params) {"
                + " window.mirarel.call(JSON.stringify({action: action, params: params || {}})); }</script>"
                + "</head><body><h3>平台活动</h3>"
                + "<button onclick=\"app('toInviteFriendPage')\">邀请好友</button>"
                + "<button onclick=\"app('share', {type: 'activity', callback: 'shared'})\">分享</button>"
                + "<button onclick=\"app('toAddressPage')\">收货地址</button>"
                + "<script>function shared(result) { document.title = '分享成功'; }</script>"
                + "</body></html>");
    }

    private static Platform.PhoneChange change(Platform platform, Platform.User user, String kind) {
        Platform.PhoneChange change = new Platform.PhoneChange();
        change.id = platform.newId();
        change.userId = user.id;
        change.kind = kind;
        platform.phoneChanges.add(change);
        return change;
    }

    /** The user's open application named by the param, checked as given (any check when null). */
    private static Platform.PhoneChange application(Platform platform, StubServer.Request request, String param,
                                                    String checkType) throws StubServer.Fail {
        Platform.User user = request.user();
        String id = request.need(param);
        for (Platform.PhoneChange change : platform.phoneChanges) {
            if (change.id.equals(id) && change.userId.equals(user.id) && "0".equals(change.status)
                    && (checkType == null || checkType.equals(change.checkType))) {
                return change;
            }
        }
        throw new StubServer.Fail("修改申请不存在或已失效");
    }

    /** The uploaded pictures go with the application, which then waits for review. */
    private static void files(Platform platform, Platform.PhoneChange change, String files) throws StubServer.Fail {
        for (String file : files.split(",")) {
            if (!platform.uploads.containsKey(file)) {
                throw new StubServer.Fail("文件未上传：" + file);
            }
        }
        change.files.addAll(java.util.Arrays.asList(files.split(",")));
        change.status = "2";
    }

    private static void changeMobile(Platform platform, StubServer.Request request, Platform.PhoneChange change)
            throws StubServer.Fail {
        platform.checkSms(change.newMobile, request.need("code"));
        if (platform.userByMobile(change.newMobile) != null) {
            throw new StubServer.Fail("该手机号已注册");
        }
        Platform.User user = platform.userById(change.userId);
        user.mobile = change.newMobile;
        user.secureMobile = user.mobile.substring(0, 3) + "****" + user.mobile.substring(7);
        change.status = "1";
    }

    /** Money in the account or in investments: the phone is then changed only after a review. */
    private static boolean holdsMoney(Platform platform, Platform.User user) {
        if (user.usable + user.frozen > 0) {
            return true;
        }
        for (Platform.Investment investment : platform.investments) {
            if (investment.userId.equals(user.id)) {
                return true;
            }
        }
        return false;
    }
}
