/*
 * Keeps platform, title and address, ignoring text, image and activity; share opens no app,
 * posting onResult or onError to the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng's share SDK (not served): a share of a web page to a platform. There is no
 * WeChat to hand it to, so share() checks what a WeChat web share needs (a platform, a title and
 * the page's address) and reports on the main thread, as the SDK does when WeChat returns:
 * onResult when the share is complete, onError with the reason otherwise.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String title;
    private String targetUrl;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (platform == null || title == null || targetUrl == null || !targetUrl.startsWith("http")) {
                    callback.onError(platform, new IllegalArgumentException("分享内容不完整"));
                } else {
                    callback.onResult(platform);
                }
            }
        });
    }
}
