/*
 * Reports one share to the server under "mirarel.wxshare.insert": its title, description, link,
 * picture, type and content type, plus the device, the user and whether it went through. Every
 * field is a String, so a setter that is never called leaves its field null, and
 * RequestParamsCollector then leaves that parameter out instead of sending it empty.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelWxshareInsertResponse;

/**
 * 分享结果反馈: what was shared, where, and whether it went through
 */
public class MirarelWxshareInsertRequest extends BaseRequest<MirarelWxshareInsertResponse> {

    private String equipment;
    private String contentType;
    /**
     * Held as text rather than a boolean, so the caller picks the exact value that is sent.
     */
    private String isSuccess;
    private String shareDesc;
    private String shareLink;
    private String sharePic;
    private String shareTitle;
    private String shareType;
    private String userId;

    @Override
    public String getApiMethodName() {
        // The server method this request goes to; its reply is read as
        // MirarelWxshareInsertResponse.
        return "mirarel.wxshare.insert";
    }

    @Override
    public Class<MirarelWxshareInsertResponse> getResponseClass() {
        return MirarelWxshareInsertResponse.class;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
