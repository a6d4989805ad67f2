/*
 * Bundles a user id, a change-info id and three file Strings into one request whose reply is
 * parsed as FixInvestPhoneSubmitDataResponse. Nothing is validated here. The inherited
 * getTextParams passes this object to RequestParamsCollector.collect, and headers, timestamp and
 * app key keep BaseRequest's defaults.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.FixInvestPhoneSubmitDataResponse;

/**
 * Sends picture data for mirarel.investTelephoneChangePicture.insert. man_files, identity_files
 * and declaration_files are each one String, so any list of files must already be joined into it
 * by the caller.
 */
public class FixInvestPhoneSubmitDataRequest extends BaseRequest<FixInvestPhoneSubmitDataResponse> {

    private String user_id;
    /**
     * invest_telephone_change_info_id is separate from user_id; the caller sets it, and it is not
     * derived from any other field.
     */
    private String invest_telephone_change_info_id;
    /**
     * Each of the three file fields is independent, so a caller may set one and leave the others
     * null; nothing here requires all three.
     */
    private String man_files;
    private String identity_files;
    private String declaration_files;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMan_files() {
        return man_files;
    }

    public void setMan_files(String man_files) {
        this.man_files = man_files;
    }

    public String getIdentity_files() {
        return identity_files;
    }

    public void setIdentity_files(String identity_files) {
        this.identity_files = identity_files;
    }

    public String getDeclaration_files() {
        return declaration_files;
    }

    public void setDeclaration_files(String declaration_files) {
        this.declaration_files = declaration_files;
    }

    public String getInvest_telephone_change_info_id() {
        return invest_telephone_change_info_id;
    }

    public void setInvest_telephone_change_info_id(String invest_telephone_change_info_id) {
        this.invest_telephone_change_info_id = invest_telephone_change_info_id;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.investTelephoneChangePicture.insert";
    }

    @Override
    public Class<FixInvestPhoneSubmitDataResponse> getResponseClass() {
        return FixInvestPhoneSubmitDataResponse.class;
    }
}
