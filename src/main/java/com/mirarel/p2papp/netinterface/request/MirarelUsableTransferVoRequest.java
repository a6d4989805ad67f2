package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelUsableTransferVoResponse;

/**
 * Carries no fields of its own.
 */
public class MirarelUsableTransferVoRequest extends BaseRequest<MirarelUsableTransferVoResponse> {

    @Override
    public String getApiMethodName() {
        return null;
    }

    @Override
    public Class<MirarelUsableTransferVoResponse> getResponseClass() {
        return null;
    }
}
