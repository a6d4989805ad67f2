/*
 * Packs a user id, a change-info id and one file String into a request whose reply is parsed as
 * FixRegisterPhoneSubmitDataResponse. The values are passed on through the
 * RequestParamsCollector.collect(this) call inherited from BaseRequest.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixRegisterPhoneSubmitDataResponse;

/**
 * Register-phone counterpart of FixInvestPhoneSubmitDataRequest. It has a single file field,
 * telephone_files, and its own change-info id, and is sent as
 * mirarel.registerTelephoneChangePicture.insert.
 */
public class FixRegisterPhoneSubmitDataRequest extends BaseRequest<FixRegisterPhoneSubmitDataResponse> {

    private String user_id;
    private String register_telephone_change_info_id;
    /**
     * telephone_files is a single String, so the caller must combine several files before setting
     * it; no splitting or checking is done here.
     */
    private String telephone_files;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRegister_telephone_change_info_id() {
        return register_telephone_change_info_id;
    }

    public void setRegister_telephone_change_info_id(String register_telephone_change_info_id) {
        this.register_telephone_change_info_id = register_telephone_change_info_id;
    }

    public String getTelephone_files() {
        return telephone_files;
    }

    public void setTelephone_files(String telephone_files) {
        this.telephone_files = telephone_files;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.registerTelephoneChangePicture.insert";
    }

    @Override
    public Class<FixRegisterPhoneSubmitDataResponse> getResponseClass() {
        return FixRegisterPhoneSubmitDataResponse.class;
    }
}
