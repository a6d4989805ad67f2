/*
 * Turns actions sent from a web page as JsCall objects into native behaviour: opening activities,
 * reading and writing a small key-value store, and a two-step share flow. handleCall switches on
 * the action string, and most page actions first check App's global user, sending the user to
 * LoginActivity when it is null. For a share, showShareDialog builds a popup whose buttons call
 * share. share fetches link data from the server, stores it in shareLinks and shareMedia, then
 * starts ShareAction with a UMListener. That listener's reportShareResult reads those two fields,
 * so they must be set before any share result arrives. setNavigator must be called before the
 * deposit or recharge actions are handled.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.JsCall;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.image.ToastUtils;
import com.mirarel.p2papp.netinterface.bean.ShareLinks;
import com.mirarel.p2papp.netinterface.util.JsonUtils;
import com.mirarel.p2papp.netinterface.request.MirarelWxshareInsertRequest;
import com.mirarel.p2papp.netinterface.request.ShareLinksGetRequest;
import com.mirarel.p2papp.netinterface.response.MirarelWxshareInsertResponse;
import com.mirarel.p2papp.netinterface.response.ShareLinksGetResponse;
import com.mirarel.p2papp.ui.view.WebPageView;
import com.mirarel.p2papp.ui.activity.AddressActivity;
import com.mirarel.p2papp.ui.activity.AssignMineActivity;
import com.mirarel.p2papp.ui.activity.AutoInvestActivity;
import com.mirarel.p2papp.ui.activity.BackCalendarActivity;
import com.mirarel.p2papp.ui.activity.InvestRecordActivity;
import com.mirarel.p2papp.ui.activity.InviteFriendActivity;
import com.mirarel.p2papp.ui.activity.LoginActivity;
import com.mirarel.p2papp.ui.activity.MainActivity;
import com.mirarel.p2papp.ui.activity.MyRedPackageActivity;
import com.mirarel.p2papp.ui.activity.UserInfoActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import javax.inject.Inject;

public class WebPresenter extends BasePresenter<WebPageView> {

    /**
     * Holds whatever setNavigator last supplied; it is null until then, and only the toDepositPage
     * and toRechargePage actions use it.
     */
    private WalletNavigator navigator;

    /**
     * Injected with no arguments; view and lifecycle are inherited from BasePresenter, not set
     * here.
     */
    @Inject
    public WebPresenter() {
    }

    /**
     * A Java switch on a String uses equals, so a null action throws NullPointerException, and an
     * unrecognised action does nothing. Each gated action below follows one rule: with a user it
     * opens the requested screen, otherwise LoginActivity.
     */
    public void handleCall(JsCall jsCall) {

        switch (jsCall.getAction()) {
            case "share":
                showShareDialog(jsCall);
                break;
            case "toLogin":
                openLogin(jsCall);
                break;

            case "toInvestListPage":
                openInvestList(jsCall);
                break;
            case "setLocalParam":
                setLocalParam(jsCall);
                break;
            case "getLocalParam":
                getLocalParam(jsCall);
                break;
            case "toMinePage":
                openMinePage();
                break;
            case "toDepositPage":
                if (isLoggedIn()) {
                    navigator.openDeposit();
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toRechargePage":
                if (isLoggedIn()) {
                    // The current App user object is handed to the navigator together with the
                    // request.
                    navigator.openRecharge(App.getApp().user);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toInvestRecordPage":
                if (isLoggedIn()) {
                    view.navigateTo(InvestRecordActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toBackCalendarPage":
                if (isLoggedIn()) {
                    view.navigateTo(BackCalendarActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toInviteFriendPage":
                if (isLoggedIn()) {
                    view.navigateTo(InviteFriendActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toMyRedPackagePage":
                if (isLoggedIn()) {
                    view.navigateTo(MyRedPackageActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toAutoInvestPage":
                if (isLoggedIn()) {
                    view.navigateTo(AutoInvestActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toAssignMinePage":
                if (isLoggedIn()) {
                    view.navigateTo(AssignMineActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toAddressPage":
                if (isLoggedIn()) {
                    view.navigateTo(AddressActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;

            case "toUserInfoPage":
                if (isLoggedIn()) {
                    view.navigateTo(UserInfoActivity.class);
                } else {
                    view.navigateTo(LoginActivity.class);
                }
                break;
        }
    }

    public void setNavigator (WalletNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Any non-null user object counts as logged in; the user's fields are not checked.
     */
    private boolean isLoggedIn () {
        return App.getApp().user != null;
    }

    /**
     * Returns a stored value to the page through its "callback" parameter. A key that was never
     * set yields "". The result envelope is made into JSON text by toJSON, and that text goes
     * through JsonUtils.toJson once more. So with callback "cb" the page runs cb( followed by that
     * serialized text and a closing bracket.
     */
    private void getLocalParam(JsCall jsCall) {

        // The store is created on first use by whichever of getLocalParam or setLocalParam runs
        // first; both use the same name, "mdweb", so they read and write the same entries.
        if (store == null) store = new KeyValueStore(view.getApp().getApplication(), "mdweb");

        String key = (String) jsCall.getParams().get("key");
        String value = store.getString(key, "");

        view.executeJs((String) jsCall.getParams().get("callback") + "(" + JsonUtils.toJson(new JSResult().setSuccess(value).toJSON()) + ")");
    }

    /**
     * Shared by getLocalParam and setLocalParam; null until one of them runs.
     */
    KeyValueStore store;

    /**
     * Writes the page's "value" under its "key"; no JavaScript callback is run afterwards, so the
     * page gets no confirmation.
     */
    private void setLocalParam(JsCall jsCall) {
        if (store == null) store = new KeyValueStore(view.getApp().getApplication(), "mdweb");

        String key = (String) jsCall.getParams().get("key");
        String value = (String) jsCall.getParams().get("value");

        store.putString(key, value);
    }

    private void openInvestList(JsCall jsCall) {

        Bundle bundle = new Bundle();
        // MainActivity receives position "1" here, while openMinePage sends "2".
        bundle.putString("position", "1");
        view.navigateTo(MainActivity.class, bundle);
    }

    private void openLogin(JsCall jsCall) {
        view.navigateTo(LoginActivity.class);
    }

    /**
     * Reused across calls; a new window is built only when none is showing, and getShareDialog
     * exposes the current one.
     */
    PopupWindow popupWindow;

    private void showShareDialog(final JsCall jsCall) {

        // While a popup is visible, repeat share requests are ignored, so only one dialog shows at
        // a time.
        if (popupWindow == null || !popupWindow.isShowing()) {

            // Inflated from the application context with no parent view; the PopupWindow below
            // sets the size: full width, content height.
            View contentView = LayoutInflater.from(view.getApp().getApplication()).inflate(R.layout.item_web_share, null, false);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Each button captures this call's jsCall, so the later share uses this request's
            // "type" and "callback" parameters.
            contentView.findViewById(R.id.invite_share_to_weixin_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(view.getActivity(), SHARE_MEDIA.WEIXIN, jsCall);
                }
            });
            contentView.findViewById(R.id.invite_share_to_winxin_circle_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(view.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, jsCall);
                }
            });
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored at the bottom of the view's content view with no offset.
            popupWindow.showAtLocation(view.getContentView(), Gravity.BOTTOM, 0, 0);
        }
    }

    ShareLinks shareLinks;

    private SHARE_MEDIA shareMedia;

    /**
     * Does nothing when the view has no user. shareMedia is stored before the request so that
     * reportShareResult can later tell which platform was used. The share type sent to the server
     * comes from the page's "type" parameter.
     */
    public void share(final Activity activity, final SHARE_MEDIA shareMedia, final JsCall jsCall) {
        if (view.getUser() != null) {
            this.shareMedia = shareMedia;
            ShareLinksGetRequest request = new ShareLinksGetRequest();
            request.setEquipment("android");
            request.setShare_type((String) jsCall.getParams().get("type"));

            // The inherited lifecycle is passed in here, but reportShareResult passes none.
            ApiClient.execute(request, new ApiSubscriber<ShareLinksGetResponse>() {
                @Override
                public void onNext(ShareLinksGetResponse response) {
                    if (response.isSuccess()) {
                        if (response.getShareLinks() == null || StringUtils.isEmpty(response.getShareLinks().getLink())) {
                            view.showToast("获取分享链接失败");
                        } else {

                            // Must be stored before the share starts, because every UMListener
                            // outcome calls reportShareResult, which reads these link fields.
                            shareLinks = response.getShareLinks();

                            // The target URL is the server link plus the user's id and secure
                            // mobile as query parameters. For example, link L, id 7 and mobile M
                            // give L?userId=7&secureMobile=M.
                            new ShareAction(activity).setPlatform(shareMedia)
                                    .setCallback(new UMListener(jsCall))
                                    .withTitle(response.getShareLinks().getTitle())
                                    .withText(response.getShareLinks().getDescription())
                                    .withTargetUrl(response.getShareLinks().getLink() + "?userId=" + view.getUser().getId() + "&secureMobile=" + view.getUser().getSecureMobile())
                                    .withMedia(new UMImage(activity, response.getShareLinks().getPicture()))
                                    .share();
                            // The popup is dismissed only when a share actually starts; a failed
                            // lookup shows a toast and leaves it open.
                            popupWindow.dismiss();
                        }
                    } else {
                        view.showToast("分享失败");
                    }
                }
            }, lifecycle);
        }
    }

    /**
     * Forwards the share outcome. Success shows a toast, reports "1" and runs the page callback
     * with a success result that carries no data. Errors and cancels report "0" and never call the
     * page back.
     */
    class UMListener implements UMShareListener {

        private final JsCall jsCall;

        public UMListener(JsCall jsCall) {
            this.jsCall = jsCall;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
            reportShareResult("1");
            view.executeJs((String) jsCall.getParams().get("callback") + "(" + JsonUtils.toJson(new JSResult().setSuccess().toJSON()) + ")");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            reportShareResult("0");
            ToastUtils.showError(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            reportShareResult("0");
        }
    }

    /**
     * Sends one share record built from the most recent shareLinks and shareMedia, plus the
     * current user's id. The content type is always "001". The server's response is ignored.
     */
    public void reportShareResult(String isSuccess) {
        MirarelWxshareInsertRequest request = new MirarelWxshareInsertRequest();
        request.setEquipment("android");
        request.setContentType("001");
        request.setIsSuccess(isSuccess);
        request.setShareDesc(shareLinks.getDescription());
        request.setShareLink(shareLinks.getLink());
        request.setSharePic(shareLinks.getPicture());
        request.setShareTitle(shareLinks.getTitle());
        // WEIXIN_CIRCLE is sent as share type "1", and every other platform, such as WEIXIN, as
        // "2".
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            request.setShareType("1");
        } else {
            request.setShareType("2");
        }
        request.setUserId(view.getUser().getId());

        ApiClient.execute(request, new ApiSubscriber<MirarelWxshareInsertResponse>() {

            @Override
            public void onNext(MirarelWxshareInsertResponse mirarelWxshareInsertResponse) {


            }
        });


    }

    private void openMinePage() {
        Bundle bundle = new Bundle();
        // Sends position "2" to MainActivity, where openInvestList sends "1".
        bundle.putString("position", "2");
        view.navigateTo(MainActivity.class, bundle);
    }

    /**
     * Result envelope handed to page callbacks. Both setSuccess forms set code "0" and the fixed
     * message, but only the one-argument form fills data; the other leaves it null.
     */
    class JSResult<T> {

        /**
         * code : 0
         * msg : 成功
         */

        private String code;
        private String msg;
        private T data;


        public JSResult setSuccess() {
            this.code = "0";
            this.msg = "成功";

            return this;
        }

        public JSResult setSuccess(T data) {
            this.code = "0";
            this.msg = "成功";
            this.data = data;
            return this;
        }

        /**
         * Serializes this object itself through JsonUtils, so whatever fields are set at that
         * moment end up in the text.
         */
        public String toJSON() {

            return JsonUtils.toJson(this);
        }

        public JSResult() {
        }

        public JSResult(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

    /**
     * Returns null before the first share request, and may return a window that has already been
     * dismissed.
     */
    public PopupWindow getShareDialog () {
        return popupWindow;
    }
}
