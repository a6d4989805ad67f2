/*
 * Call to mirarel.user.setaddress. The same request both adds and changes an address, and its four
 * address fields mirror ConsigneeAddress. Each setter stores its value as given, unchecked.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.response.MirarelUserSetaddressResponse;

/**
 * 添加或修改收货地址
 */
public class MirarelUserSetaddressRequest extends BaseRequest<MirarelUserSetaddressResponse> {

    private String userId;
    private String userName;
    private String mobile;
    /**
     * The region part, kept apart from detailedAddress just as ConsigneeAddress returns it.
     */
    private String localArea;
    private String detailedAddress;

    @Override
    public String getApiMethodName() {
        return "mirarel.user.setaddress";
    }

    @Override
    public Class<MirarelUserSetaddressResponse> getResponseClass() {
        return MirarelUserSetaddressResponse.class;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLocalArea(String localArea) {
        this.localArea = localArea;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
