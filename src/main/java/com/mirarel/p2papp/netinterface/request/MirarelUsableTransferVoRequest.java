/*
 * Sends user_id and pageNum as mirarel.usable.transferVo and reads the reply as a
 * MirarelUsableTransferVoResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelUsableTransferVoResponse;

/**
 * 可转让: the user's holdings that can be put on sale, by page.
 */
public class MirarelUsableTransferVoRequest extends BaseRequest<MirarelUsableTransferVoResponse> {

    private String user_id;
    /**
     * pageNum is text, so the caller formats the page number. The class has setters but no getters
     * for its fields, so the values leave the object only through the inherited getTextParams.
     */
    private String pageNum;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.usable.transferVo";
    }

    @Override
    public Class<MirarelUsableTransferVoResponse> getResponseClass() {
        return MirarelUsableTransferVoResponse.class;
    }
}
