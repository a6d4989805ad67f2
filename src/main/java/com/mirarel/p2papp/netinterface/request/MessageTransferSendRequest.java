/*
 * Call to message.transfer.send holding only mobile. No user or transfer id is sent, so the number
 * alone decides where the code goes.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MessageTransferSendResponse;

/**
 * 发起转让短信: sends the code to the seller's mobile
 */
public class MessageTransferSendRequest extends BaseRequest<MessageTransferSendResponse> {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getApiMethodName() {
        return "message.transfer.send";
    }

    @Override
    public Class<MessageTransferSendResponse> getResponseClass() {
        return MessageTransferSendResponse.class;
    }
}
