/*
 * Call to mirarel.center.transferVo for one user, one kind of transfer and one page, answered by
 * MirarelCenterTransferVoResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelCenterTransferVoResponse;

/**
 * 我的转让: the user's transfers of one type ("underway" or "success"), by page
 */
public class MirarelCenterTransferVoRequest extends BaseRequest<MirarelCenterTransferVoResponse> {

    private String user_id;
    /**
     * Either "underway" or "success". The setter stores any string as given, and pageNum is
     * likewise text.
     */
    private String type;
    private String pageNum;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.center.transferVo";
    }

    @Override
    public Class<MirarelCenterTransferVoResponse> getResponseClass() {
        return MirarelCenterTransferVoResponse.class;
    }
}
