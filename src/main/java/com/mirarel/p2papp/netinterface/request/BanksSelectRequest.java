/*
 * Queries the bank list and maps the reply to BanksSelectResponse. It has no getTextParams of its
 * own, so the inherited one hands this object to RequestParamsCollector to build the parameters.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.BanksSelectResponse;

/**
 * Request for mirarel.banks.select. pay_type, is_enable and is_maintenance are plain Strings and
 * stay null when unset.
 */
public class BanksSelectRequest extends BaseRequest<BanksSelectResponse> {

    /**
     * equipment is set and read the same way as the filter fields, and this class gives it no
     * default value.
     */
    private String equipment;
    private String pay_type;
    private String is_enable;
    private String is_maintenance;

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getIs_maintenance() {
        return is_maintenance;
    }

    public void setIs_maintenance(String is_maintenance) {
        this.is_maintenance = is_maintenance;
    }

    @Override
    public String getApiMethodName() {
        return "mirarel.banks.select";
    }

    @Override
    public Class<BanksSelectResponse> getResponseClass() {
        return BanksSelectResponse.class;
    }
}
