/*
 * Saves the province, city and branch of the user's bound card under "modify.bind.bankcard", and
 * reads the reply as ModifyBindBankcardResponse.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.ModifyBindBankcardResponse;

/**
 * Saves the province, city and branch of the bound card
 */
public class ModifyBindBankcardRequest extends BaseRequest<ModifyBindBankcardResponse> {

    /**
     * The snake_case names go out as they stand, because RequestParamsCollector uses each field's
     * own name as its parameter key; renaming a field renames the parameter.
     */
    private String user_id;
    private String province;
    private String city;
    private String branch;

    @Override
    public String getApiMethodName() {
        return "modify.bind.bankcard";
    }

    @Override
    public Class<ModifyBindBankcardResponse> getResponseClass() {
        return ModifyBindBankcardResponse.class;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
