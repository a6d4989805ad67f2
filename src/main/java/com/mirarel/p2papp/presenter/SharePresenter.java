/*
 * showShareDialog builds a bottom sheet whose two buttons call share with WeChat friends or
 * moments. share hands the links to Umeng's ShareAction and closes the sheet. ResultListener later
 * toasts the outcome and posts a report request. The sheet is kept in shareDialog so hosts can
 * reach it through getShareDialog, and it is null until the first showShareDialog. The user id is
 * read at share time and carried in the listener, so the report never reads the view again.
 */
package com.mirarel.p2papp.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.api.ApiClient;
import com.mirarel.p2papp.api.ApiSubscriber;
import com.mirarel.p2papp.image.ToastUtils;
import com.mirarel.p2papp.netinterface.bean.ShareLinks;
import com.mirarel.p2papp.netinterface.request.MirarelWxshareInsertRequest;
import com.mirarel.p2papp.netinterface.response.MirarelWxshareInsertResponse;
import com.mirarel.p2papp.ui.view.BaseView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a page to WeChat friends or moments through Umeng and reports the outcome to the server
 * (the same share and report WebPresenter does for its pages).
 */
public class SharePresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Holds the most recently built sheet; every showShareDialog call builds a fresh one and
     * stores it here.
     */
    private PopupWindow shareDialog;

    /** The share sheet at the bottom of the screen. */
    public void showShareDialog(final ShareLinks links) {
        View contentView = LayoutInflater.from(view.getActivity()).inflate(R.layout.item_web_share, null, false);
        shareDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setAnimationStyle(R.style.mypopwindow_anim_style);
        contentView.findViewById(R.id.invite_share_to_weixin_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(view.getActivity(), SHARE_MEDIA.WEIXIN, links);
            }
        });
        contentView.findViewById(R.id.invite_share_to_winxin_circle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(view.getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, links);
            }
        });
        // Outside touches close the sheet. It is anchored to the decor view with offset 0,0, so it
        // sits at the bottom of the whole window.
        shareDialog.setOutsideTouchable(true);
        shareDialog.showAtLocation(view.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public PopupWindow getShareDialog() {
        return shareDialog;
    }

    public void share(Activity activity, SHARE_MEDIA media, ShareLinks links) {
        // A logged-out user still shares; the report then carries a null user id.
        String userId = view.getUser() == null ? null : view.getUser().getId();
        new ShareAction(activity).setPlatform(media)
                .setCallback(new ResultListener(media, links, userId))
                .withTitle(links.getTitle())
                .withText(links.getDescription())
                .withTargetUrl(links.getLink())
                .withMedia(new UMImage(activity, links.getPicture()))
                .share();
        // share can also be called without the sheet ever having been shown, so the dismiss is
        // guarded.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /** Tells the user and the server how the share went. */
    static class ResultListener implements UMShareListener {

        private final SHARE_MEDIA media;
        private final ShareLinks links;
        private final String userId;

        ResultListener(SHARE_MEDIA media, ShareLinks links, String userId) {
            this.media = media;
            this.links = links;
            this.userId = userId;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
            // Success reports "1". Error and cancel both report "0", so a cancelled share still
            // sends a report.
            report("1");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The failure is reported before the error toast is shown.
            report("0");
            ToastUtils.showError(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            report("0");
        }

        private void report(String isSuccess) {
            MirarelWxshareInsertRequest request = new MirarelWxshareInsertRequest();
            request.setEquipment("android");
            request.setContentType("001");
            request.setIsSuccess(isSuccess);
            request.setShareDesc(links.getDescription());
            request.setShareLink(links.getLink());
            request.setSharePic(links.getPicture());
            request.setShareTitle(links.getTitle());
            // WEIXIN_CIRCLE maps to "1"; every other platform, which here means only WEIXIN, maps
            // to "2".
            request.setShareType(media == SHARE_MEDIA.WEIXIN_CIRCLE ? "1" : "2");
            request.setUserId(userId);
            // The response is ignored, and unlike the screen requests no lifecycle is passed.
            ApiClient.execute(request, new ApiSubscriber<MirarelWxshareInsertResponse>() {
                @Override
                public void onNext(MirarelWxshareInsertResponse response) {
                }
            });
        }
    }
}
